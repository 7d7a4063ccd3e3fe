/*
 * Carries one list's remote data, with items, documents and logs as nested network models, and
 * every field nullable.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models.list

import com.ralmelor.familydaily.data.remote.family_daily.models.NetworkAbstractData
import com.ralmelor.familydaily.data.remote.family_daily.models.NetworkDocument
import com.ralmelor.familydaily.data.remote.family_daily.models.NetworkLog

/**
 * Only deltaUpdate and recurringMode are var, so they can change after construction; deltaUpdate
 * defaults to null, while recurringMode must always be passed, even as null.
 */
data class NetworkList(
    val id: String?,
    val items: List<NetworkListItem>?,
    val documents: List<NetworkDocument>?,
    val assignees: List<String>?,

    val date: Long?,
    val until: Long?,
    val exdate: List<Long>?,
    val notes: String?,
    val title: String?,
//    For multi-reminders logic use reminders
    @Deprecated("For multi-reminders logic use reminders")
    val reminder: Int?,
    val reminders: List<Int>?,
    val deleted: Boolean?,
    val archived: Boolean?,
    val createdBy: String?,
    val lastModDate: Long?,
    val typeList: Int?,
    val demo: Boolean?,
    val logs: List<NetworkLog>?,
    val privateList: Boolean?,


    var deltaUpdate:Boolean? = null,
    var recurringMode: Int?
) : NetworkAbstractData()
