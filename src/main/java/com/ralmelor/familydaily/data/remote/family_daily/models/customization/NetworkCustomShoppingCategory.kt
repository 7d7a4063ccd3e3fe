/*
 * Holds a category's item list with its id, name and flags; every field is nullable.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models.customization

data class NetworkCustomShoppingCategory(
    val id: String?,
    val name: String?,
    val items: List<NetworkCustomShoppingItem>?,
    val deleted: Boolean?,
    val custom: Boolean?
)
