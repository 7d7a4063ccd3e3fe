/*
 * Describes a shopping list as a network model: every field except id is nullable, and each list
 * nests its items and its log entries.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models.shopping

import com.ralmelor.familydaily.data.remote.family_daily.models.NetworkAbstractData
import com.ralmelor.familydaily.data.remote.family_daily.models.NetworkLog

 /**
  * As a data class, its equals, hashCode and copy cover every constructor field, including the
  * deprecated reminders, on top of what it inherits from NetworkAbstractData.
  */
 data class NetworkShopping(
    val id: String,
    val title: String?,
    val notes: String?,
    val date: Long?,
    val assignees: List<String>?,
    val reminder: Int?,
    @Deprecated(message = "For multi-reminders logic use reminders")
    val reminders: List<Int>?,
    val location: String?,
    val items: List<NetworkShoppingItem>?,
    val archived: Boolean?,
    val deleted: Boolean?,
    val createdBy: String?,
    val lastModDate: Long?,
    val demo: Boolean?,
    val logs: List<NetworkLog>?,
    val deltaUpdate: Boolean?,
) : NetworkAbstractData()
