/*
 * Defines the meals table, one row per meal keyed by a string id; mealItems rows point back to it
 * through their mealId column.
 */
package com.ralmelor.familydaily.data.local.db.entities.meal

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ralmelor.familydaily.enums.MealType

/**
 * Only type and synced are non-null, so callers must always supply them; the createdAt column is
 * named in camelCase, unlike the others, and defaults to null when omitted.
 */
@Entity(tableName = "meals")
data class MealEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "date") val date: Long?,
    @ColumnInfo(name = "meal_time") val mealTime: Long?,
    @ColumnInfo(name = "type") val type: MealType,
    @ColumnInfo(name = "deleted") val deleted: Boolean?,
    @ColumnInfo(name = "created_by") val createdBy: String?,
    @ColumnInfo(name = "last_mod_date") val lastModDate: Long?,
    @ColumnInfo(name = "synced") val synced: Boolean,
    @ColumnInfo(name = "createdAt") val createdAt: Long? = null
)
