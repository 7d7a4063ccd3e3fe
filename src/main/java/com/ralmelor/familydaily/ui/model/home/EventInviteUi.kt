/*
 * Immutable Item for one event invite: id, color and time strings, title and avatar list, plus a
 * location and EventResponse that may be null.
 */
package com.ralmelor.familydaily.ui.model.home

import com.ralmelor.familydaily.enums.EventResponse
import com.ralmelor.familydaily.ui.model.AvatarUi
import com.ralmelor.familydaily.ui.model.adapter.Item

data class EventInviteUi(
    val id: String,
    val color: String,
    val time: String,
    val location: String?,
    val title: String,
    val people: List<AvatarUi>,
    val response: EventResponse?,
) : Item()
