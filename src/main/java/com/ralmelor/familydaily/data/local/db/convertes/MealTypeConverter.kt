/*
 * Stores a MealType in Room as its int type and rebuilds it on read through MealType.toMealType.
 */
package com.ralmelor.familydaily.data.local.db.convertes

import androidx.room.TypeConverter
import com.ralmelor.familydaily.enums.MealType

object MealTypeConverter {
    @TypeConverter
    fun fromString(value: Int) = MealType.toMealType(value)

    @TypeConverter
    fun fromMealType(mealType: MealType) = mealType.type
}
