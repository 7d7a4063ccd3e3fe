/*
 * Builds a MealItem from a MealItemData. The linked recipe goes to RecipeDataToExternalMapper and
 * the chef profiles go to ProfileEntityToExternalMapper. MealDataToExternalMapper calls this for
 * each item of a meal.
 */
package com.ralmelor.familydaily.data.local.db.mappers.meal.to_external

import com.ralmelor.familydaily.data.local.db.entities.meal.MealItemData
import com.ralmelor.familydaily.data.local.db.mappers.profile.ProfileEntityToExternalMapper
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.meal.MealItem
import com.ralmelor.familydaily.model.meal.recipe
import javax.inject.Inject

class MealItemDataToExternalMapper @Inject constructor(
    private val recipeDataToExternalMapper: RecipeDataToExternalMapper,
    private val profileEntityToExternalMapper: ProfileEntityToExternalMapper
) : Mapper<MealItemData, MealItem> {
    override fun transform(data: MealItemData): MealItem {
        return with(data) {
            // With no recipe row, a recipe is built with only an empty title, so MealItem always
            // gets a recipe. A null reminders list stays null; otherwise it is copied.
            MealItem(
                mealItemEntity.id,
                recipeData?.run { recipeDataToExternalMapper.transform(this) } ?: recipe { title = "" },
                profileEntityToExternalMapper.transform(chefs),
                mealItemEntity.reminder,
                mealItemEntity.reminders?.toMutableList()
            )
        }
    }
}
