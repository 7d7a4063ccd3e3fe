/*
 * Holds one event's display data: colour, assignees, title, start and end times, and an optional
 * location. Only dateStart is mutable.
 */
package com.ralmelor.familydaily.presentation.mapppers.home

import com.ralmelor.familydaily.data.local.db.entities.ProfileEntity

data class TopEvent(
    val color: String,
    val assignees: List<ProfileEntity>,
    val title: String,
    var dateStart : Long,
    val dateEnd : Long,
    val location : String? = null
)
