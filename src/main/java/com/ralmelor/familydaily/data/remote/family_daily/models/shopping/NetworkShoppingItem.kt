/*
 * Describes one entry in a shopping list's items, optionally carrying an attached document.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models.shopping

import com.ralmelor.familydaily.data.remote.family_daily.models.NetworkDocument

/**
 * Only completed and custom are non-nullable, so callers must supply both.
 */
data class NetworkShoppingItem (
    val id: String?,
    val category: String?,
    val document: NetworkDocument?,
    val quantity: String?,
    val unit: String?,
    val name: String?,
    val fullName: String?,
    val completed: Boolean,
    val custom: Boolean,
    val action: String?,
)
