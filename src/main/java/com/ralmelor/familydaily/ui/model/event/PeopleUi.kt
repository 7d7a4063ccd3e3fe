/*
 * An event participant with avatar, name, state and response; only state can change after
 * construction.
 */
package com.ralmelor.familydaily.ui.model.event

import com.ralmelor.familydaily.enums.EventResponse
import com.ralmelor.familydaily.enums.EventState
import com.ralmelor.familydaily.ui.model.AvatarUi

data class PeopleUi(
    val avatarUi: AvatarUi,
    val name: String,
    var state: EventState,
    val response: EventResponse,
)
