/*
 * Home-screen upcoming entry for shopping, which passes its date up as the parent's dateStart and
 * takes its item count as preformatted text.
 */
package com.ralmelor.familydaily.ui.model.home

import com.ralmelor.familydaily.ui.model.AvatarUi

data class UpcomingShoppingUi(
        override val id: String,
        val date: Long,
        val formattedDate: String,
        val shoppingItemsSize: String,
        override val title: String,
        override val assignees: List<AvatarUi>
) : UpcomingUi(id, date, title, assignees)
