package com.ralmelor.familydaily.data.local.db.entities.meal

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Loads a meal with every meal_items row whose meal_id equals this meal's id; an empty list when
 * none match.
 */
data class MealData(
    @Embedded val mealEntity: MealEntity,
    @Relation(
        entity = MealItemEntity::class,
        parentColumn = "id",
        entityColumn = "meal_id"
    )
    val mealItemDatas: List<MealItemData>
)
