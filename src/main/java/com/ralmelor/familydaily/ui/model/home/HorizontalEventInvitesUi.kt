/*
 * Wraps many EventInviteUi values so the whole group counts as one Item.
 */
package com.ralmelor.familydaily.ui.model.home

import com.ralmelor.familydaily.ui.model.adapter.Item

data class HorizontalEventInvitesUi(
    val items: List<EventInviteUi>,
) : Item()
