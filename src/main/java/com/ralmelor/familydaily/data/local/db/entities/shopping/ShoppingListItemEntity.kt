package com.ralmelor.familydaily.data.local.db.entities.shopping

/**
 * Category defaults to "UNCATEGORIZED"; quantity, unit and fullName default to empty strings but
 * may still be null.
 */
data class ShoppingListItemEntity(
    val id: String,
    var category: String = "UNCATEGORIZED",
    val documentId: String?,
    var quantity: String? = "",
    var unit: String? = "",
    val name: String,
    var fullName: String? = "",
    val completed: Boolean?,
    val custom: Boolean,
    val action: String?
)
