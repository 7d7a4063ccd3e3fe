/*
 * Describes an upcoming list for the home screen; listItemsSize and formattedDate arrive as
 * display text, while id, date, title and assignees go to UpcomingUi.
 */
package com.ralmelor.familydaily.ui.model.home

import com.ralmelor.familydaily.enums.ListType
import com.ralmelor.familydaily.ui.model.AvatarUi

data class UpcomingListUi(

    override val id: String,
    val date: Long,
    val formattedDate: String,
    val isPrivateList: Boolean,
    val listType: ListType,
    val listItemsSize: String,
    override val title: String,
    override val assignees: List<AvatarUi>

) : UpcomingUi(id, date, title, assignees)
