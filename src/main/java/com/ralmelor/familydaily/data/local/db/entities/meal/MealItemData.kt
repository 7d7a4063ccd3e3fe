package com.ralmelor.familydaily.data.local.db.entities.meal

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.ralmelor.familydaily.data.local.db.entities.ProfileEntity
import com.ralmelor.familydaily.data.local.db.entities.recipe.RecipeData
import com.ralmelor.familydaily.data.local.db.entities.recipe.RecipeEntity

/**
 * Recipe is matched through the meal item/recipe map and stays null when no row matches; chefs come only from the
 * join table, not the chefs column.
 */
data class MealItemData(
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
    val recipeData: RecipeData? = null,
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
