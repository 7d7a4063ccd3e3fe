/*
 * Defines the Room table customShoppingItem: shopping items keyed by id, each tied to a category
 * row through categoryId.
 */
package com.ralmelor.familydaily.data.local.db.entities.customization

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "customShoppingItem",
    primaryKeys = ["id"]
)
data class CustomShoppingItemEntity(
    val id: String,
    val categoryId: String,
    @ColumnInfo(name = "itemName") val name: String,
    val deleted: Boolean,
    val custom: Boolean,
)
