/*
 * Defines the mealItems table: each item belongs to one meal through mealId and stores chef ids
 * and reminders as list columns.
 */
package com.ralmelor.familydaily.data.local.db.entities.meal

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.ralmelor.familydaily.enums.Reminder

/**
 * Since id alone is the primary key, this unique (mealId, id) index mostly serves lookups by
 * mealId, as MealData's relation does.
 */
@Entity(
    tableName = "mealItems",
    indices = [Index(value = ["mealId", "id"], unique = true)]
)
/**
 * reminders is the only mutable field; the single reminder column is kept alongside it.
 */
data class MealItemEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "mealId") val mealId: String,

    @ColumnInfo(name = "chefs") val chefs: List<String>?,
    @ColumnInfo(name = "reminder") @Deprecated("For multi-reminders logic use reminders") val reminder: Reminder?,
    @ColumnInfo(name = "reminders") var reminders: List<Reminder>?
)
