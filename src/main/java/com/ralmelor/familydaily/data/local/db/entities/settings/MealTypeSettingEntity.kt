/*
 * Room row storing, per meal type, its visibility and an hour-minute time.
 */
package com.ralmelor.familydaily.data.local.db.entities.settings

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ralmelor.familydaily.enums.MealType

/**
 * Keyed by meal type, so each type has at most one row.
 */
@Entity(
    tableName = "meal_type_settings",
)
data class MealTypeSettingEntity(
    @PrimaryKey
    @ColumnInfo(name = "type")
    val mealType: MealType,
    @ColumnInfo(name = "is_visible")
    val isVisible: Boolean,
    @ColumnInfo(name = "time")
    val time: Pair<Int, Int>, // hour,minute
)
