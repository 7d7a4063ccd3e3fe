package com.ralmelor.familydaily.domain.mappers.recipe

import com.ralmelor.familydaily.data.local.db.entities.recipe.RecipeShoppingListItemCrossRef
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.meal.Recipe
import javax.inject.Inject

/**
 * A slightly customised crossref mapper for when we are dealing with linked [ShoppingListItem]
 * data directly within a [Recipe].
 *
 * In this case, the recipe id and shopping list item id will both be available.
 */
class RecipeShoppingListItemToCrossRefMapper @Inject constructor() :
    Mapper<Recipe, List<RecipeShoppingListItemCrossRef>> {

    /**
     * The recipe id is required because it is the key on every link row.
     */
    override fun transform(data: Recipe): List<RecipeShoppingListItemCrossRef> {
        requireNotNull(data.id)

        // Null ingredients yield an empty list, so a recipe with no ingredients still maps to no
        // cross references.
        return data.ingredients.orEmpty()
            .map { RecipeShoppingListItemCrossRef(recipeId = data.id, shoppingListItemId = it.id) }
    }
}
