/*
 * Holds one sticky note as read from the remote API, with every field nullable so missing values
 * can arrive as null.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models.stickynotes

import com.ralmelor.familydaily.data.remote.family_daily.models.NetworkAbstractData

data class NetworkStickyNote(
    val id: String?,
    val title: String?,
    val deleted: Boolean?,
    val createdBy: String?,
    val lastModDate: Long?,
    val shared: Boolean?
) :
    NetworkAbstractData()
