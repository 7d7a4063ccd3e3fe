package com.ralmelor.familydaily.data.local.db.entities.sync

import com.ralmelor.familydaily.data.local.db.entities.meal.MealEntity

/**
 * A meal and its items, each carrying its own recipe and chefs.
 */
data class MealToSync(
    val mealEntity: MealEntity,
    val mealItemEntities: List<MealItemToSync>
)
