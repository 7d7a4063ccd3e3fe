/*
 * Gathers all local data for one network recipe: the recipe row, its ingredients as shopping list
 * items, a cross-ref linking each ingredient to the recipe, the instructions and the image
 * document. Each part is delegated to an injected mapper except the cross-refs, which are built
 * here from the same ingredient list.
 */
package com.ralmelor.familydaily.data.remote.family_daily.mappers.recipe

import com.ralmelor.familydaily.data.local.db.entities.recipe.RecipeShoppingListItemCrossRef
import com.ralmelor.familydaily.data.local.db.entities.recipe.SavableRecipe
import com.ralmelor.familydaily.data.remote.family_daily.mappers.NetworkDocumentToEntityMapper
import com.ralmelor.familydaily.data.remote.family_daily.mappers.shopping.NetworkShoppingListItemToEntityMapper
import com.ralmelor.familydaily.data.remote.family_daily.models.meal.NetworkRecipe
import com.ralmelor.familydaily.mappers.Mapper
import javax.inject.Inject

class NetworkRecipeToSavableMapper @Inject constructor(
    private val networkRecipeToEntityMapper: NetworkRecipeToEntityMapper,
    private val networkShoppingListItemToEntityMapper: NetworkShoppingListItemToEntityMapper,
    private val networkInstructionsToEntityMapper: NetworkInstructionsToEntityMapper,
    private val networkDocumentToEntityMapper: NetworkDocumentToEntityMapper
) : Mapper<NetworkRecipe, SavableRecipe> {

    override fun transform(data: NetworkRecipe): SavableRecipe {
        val recipeEntity = networkRecipeToEntityMapper.transform(data)
        // When ingredients is null, both the item list and the cross-ref list stay null, not
        // empty.
        val shoppingListItemEntities = data.ingredients?.let {
            networkShoppingListItemToEntityMapper.transform(it)
        }
        // There is one cross-ref per ingredient, so three ingredients give three rows. Both the
        // recipe id and each ingredient id must be non-null.
        val shoppingListCrossRefs = data.ingredients?.map {
            RecipeShoppingListItemCrossRef(
                recipeId = requireNotNull(data.id),
                shoppingListItemId = requireNotNull(it.id)
            )
        }
        val instructionsEntity = networkInstructionsToEntityMapper.transform(data)
        // Null when the recipe has no image.
        val documentEntity = data.image?.let { networkDocumentToEntityMapper.transform(it) }

        return SavableRecipe(
            recipeEntity = recipeEntity,
            shoppingListItemEntities = shoppingListItemEntities,
            recipeShoppingListItemCrossRefs = shoppingListCrossRefs,
            instructionsEntity = instructionsEntity,
            documentEntity = documentEntity
        )
    }

}
