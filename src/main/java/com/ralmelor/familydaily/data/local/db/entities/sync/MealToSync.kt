/*
 * Loads a meal with all its items for syncing, each item expanded into a MealItemToSync with its
 * recipe and chefs.
 */
package com.ralmelor.familydaily.data.local.db.entities.sync

import androidx.room.Embedded
import androidx.room.Relation
import com.ralmelor.familydaily.data.local.db.entities.meal.MealEntity
import com.ralmelor.familydaily.data.local.db.entities.meal.MealItemEntity

/**
 * The entity argument tells Room which table holds mealId, because the list's element type is a
 * wrapper, not an entity.
 */
data class MealToSync(
    @Embedded val mealEntity: MealEntity,
    @Relation(entity = MealItemEntity::class, parentColumn = "id", entityColumn = "mealId")
    val mealItemEntities: List<MealItemToSync>
)
