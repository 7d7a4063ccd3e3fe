package com.ralmelor.familydaily.data.local.db.entities.meal

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Loads a meal with every mealItems row whose mealId equals this meal's id; an empty list when
 * none match.
 */
data class MealData(
    @Embedded val mealEntity: MealEntity,
    @Relation(
        entity = MealItemEntity::class,
        parentColumn = "id",
        entityColumn = "mealId"
    )
    val mealItemDatas: List<MealItemData>
)
