/*
 * Converts a list of Spoonacular network recipes into SavableRecipe bundles, one for each recipe
 * and in input order. For each recipe, two injected mappers build the recipe row and the
 * ingredient rows. Cross-reference rows keyed by the new recipe's id then link the two, and an
 * optional step instructions entity is built from the recipe's analyzed instructions.
 */
package com.ralmelor.familydaily.data.remote.spoonacular.mapper.to_entity

import com.ralmelor.familydaily.data.local.db.entities.recipe.InstructionsEntity
import com.ralmelor.familydaily.data.local.db.entities.recipe.RecipeShoppingListItemCrossRef
import com.ralmelor.familydaily.data.local.db.entities.recipe.SavableRecipe
import com.ralmelor.familydaily.enums.InstructionType
import com.ralmelor.familydaily.model.ShoppingCatalogCategory
import com.ralmelor.familydaily.spoonacular.data.network.models.NetworkSpoonacularRecipe
import com.ralmelor.familydaily.utils.randomId
import javax.inject.Inject

class NetworkSpoonacularRecipeToSavableMapper @Inject constructor(
    private val networkSpoonacularRecipeToEntityMapper: NetworkSpoonacularRecipeToEntityMapper,
    private val networkSpoonacularIngredientsToEntityMapper: NetworkSpoonacularIngredientsToShoppingItemEntityMapper
) {
    suspend fun transform(networkSpoonacularRecipes: List<NetworkSpoonacularRecipe>, shoppingCategories: List<ShoppingCatalogCategory>): List<SavableRecipe> {

        return networkSpoonacularRecipes.map { networkSpoonacularRecipe ->
            val recipeEntity = networkSpoonacularRecipeToEntityMapper.transform(networkSpoonacularRecipe)
            // A recipe with null extendedIngredients yields no shopping items and so no
            // cross-references. shoppingCategories is handed on unchanged for the ingredient
            // mapper to assign categories.
            val shoppingItems = networkSpoonacularIngredientsToEntityMapper.transform(networkSpoonacularRecipe.extendedIngredients ?: emptyList(),
                shoppingCategories
            )

            // There is one cross-ref for each shopping item, built from the ids of the entities
            // just created, so a recipe with three ingredients gets three rows all carrying
            // recipeEntity.id.
            val recipeShoppingListCrossRefs = shoppingItems.map { shoppingItem ->
                RecipeShoppingListItemCrossRef(recipeEntity.id, shoppingItem.id)
            }

            // Instructions stay null only when analyzedInstructions is null. An empty list still
            // produces an entity, with empty texts. Only the first block is read, its steps are
            // reordered by number (2,1,3 becomes 1,2,3), and steps with null text are dropped.
            val instructions = networkSpoonacularRecipe.analyzedInstructions?.let {
                InstructionsEntity(
                    id = randomId(),
                    recipeId = recipeEntity.id,
                    type = InstructionType.STEP,
                    texts = it.firstOrNull()?.steps?.sortedBy { it.number }?.mapNotNull { it.step } ?: emptyList()
                )
            }

            // The last constructor argument is always null from this mapper.
            SavableRecipe(
                recipeEntity,
                shoppingItems,
                recipeShoppingListCrossRefs,
                instructions,
                null
            )
        }
    }
}
