/*
 * Room table shopping_list_items, holding one shopping list item per row keyed by a string id.
 */
package com.ralmelor.familydaily.data.local.db.entities.shopping

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Defaults apply only to Kotlin construction; demo is stored in column is_demo, and action holds
 * the marker compared against Action values elsewhere.
 */
@Entity(tableName = "shopping_list_items")
data class ShoppingListItemEntity(
    @PrimaryKey val id: String,
    var category: String = "UNCATEGORIZED",
    val documentId: String?,
    var quantity: String? = "",
    var unit: String? = "",
    val name: String,
    var fullName: String? = "",
    val completed: Boolean?,
    val custom: Boolean,
    val action: String?,
    @ColumnInfo(name = "is_demo") val demo: Boolean = false
)
