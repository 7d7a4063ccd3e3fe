/*
 * Holds one item's id, name and flags; every field may be null.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models.customization

data class NetworkCustomShoppingItem(
    val id: String?,
    val name: String?,
    val deleted: Boolean?,
    val custom: Boolean?
)
