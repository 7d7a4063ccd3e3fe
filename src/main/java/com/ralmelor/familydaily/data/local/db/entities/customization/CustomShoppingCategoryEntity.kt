/*
 * Defines the Room table customShoppingCategory, holding one row per shopping category keyed by
 * its string id.
 */
package com.ralmelor.familydaily.data.local.db.entities.customization

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "customShoppingCategory",
    primaryKeys = ["id"]
)
data class CustomShoppingCategoryEntity(
    val id: String,
    @ColumnInfo(name = "categoryName") val name: String,
    val deleted: Boolean,
    val custom: Boolean
)
