/*
 * Defines the recipes table row that the instruction, favorite, recent and search tables point to
 * through their r_id columns.
 */
package com.ralmelor.familydaily.data.local.db.entities.recipe

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Most fields are nullable; lastModDate, isRandom and status default to null and synced to false
 * when omitted.
 */
@Entity(tableName = "recipes")
data class RecipeEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    val title: String,
    @ColumnInfo(name = "parent_id") val parentId: String?,
    @ColumnInfo(name = "external_id") val externalId: String?,
    val cookTime: Int?,
    val imageUrl: String?,
    val deleted: Boolean?,
    @ColumnInfo(name = "is_favorite") val favorite: Boolean?,
    val servings: Int?,
    val lastModDate: Long? = null,
    var isRandom: Boolean? = null,
    val synced: Boolean = false,
    @ColumnInfo(name = "recipe_status") val status: String? = null
)
