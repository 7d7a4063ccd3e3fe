/*
 * Loads a meal item with its recipe and chef profiles for syncing, going through two
 * cross-reference tables. Room takes the meal item's id, finds the matching rows in each junction,
 * then fetches the recipe or profiles whose id is on the other side. The recipe is itself a
 * RecipeToSync, so its instructions, ingredients and image load as well.
 */
package com.ralmelor.familydaily.data.local.db.entities.sync

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.ralmelor.familydaily.data.local.db.entities.ProfileEntity
import com.ralmelor.familydaily.data.local.db.entities.meal.MealItemChefCrossRef
import com.ralmelor.familydaily.data.local.db.entities.meal.MealItemEntity
import com.ralmelor.familydaily.data.local.db.entities.meal.MealItemRecipeCrossRef
import com.ralmelor.familydaily.data.local.db.entities.recipe.RecipeEntity

/**
 * Junction column names differ in style (mealItemIdMap against meal_item_id) and must match each
 * cross-ref class exactly. recipeData holds a single recipe, so if several are linked Room keeps
 * only one.
 */
data class MealItemToSync(
    @Embedded val mealItemEntity: MealItemEntity,
    @Relation(
        entity = RecipeEntity::class,
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = MealItemRecipeCrossRef::class,
            parentColumn = "mealItemIdMap",
            entityColumn = "recipeIdMap"
        )
    )
    val recipeData: RecipeToSync,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = MealItemChefCrossRef::class,
            parentColumn = "meal_item_id",
            entityColumn = "chef_id"
        )
    )
    val chefs: List<ProfileEntity>

)
