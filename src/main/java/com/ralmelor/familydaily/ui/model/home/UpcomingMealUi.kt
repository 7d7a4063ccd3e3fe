/*
 * Holds an upcoming meal for the home screen; the UpcomingUi constructor receives an empty list,
 * while the assignees property keeps the passed avatars.
 */
package com.ralmelor.familydaily.ui.model.home

import com.ralmelor.familydaily.ui.model.AvatarUi

data class UpcomingMealUi(

    override val id: String,
    val date: Long,
    val formattedDate: String,
    override val title: String,
    override val assignees: List<AvatarUi>

) : UpcomingUi(id, date, title, emptyList())
