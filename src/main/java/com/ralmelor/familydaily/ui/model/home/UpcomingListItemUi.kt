/*
 * Holds an upcoming list entry for the home screen, with the raw date beside preformatted date and
 * item-count text, and passes id, date, title and assignees to UpcomingUi.
 */
package com.ralmelor.familydaily.ui.model.home

import com.ralmelor.familydaily.enums.ListType
import com.ralmelor.familydaily.ui.model.AvatarUi

data class UpcomingListItemUi(

    override val id: String,
    val date: Long,
    val formattedDate: String,
    val isPrivateList: Boolean,
    val listType: ListType,
    val listItemsSize: String,
    override val title: String,
    override val assignees: List<AvatarUi>

) : UpcomingUi(id, date, title, assignees)
