/*
 * Gathers every row needed to save a Recipe: the recipe itself, its ingredient shopping-list items
 * with their cross references, its instructions and its image document. Each comes from a
 * dedicated mapper, and the optional parts stay null when their source field is absent.
 */
package com.ralmelor.familydaily.domain.mappers.recipe

import com.ralmelor.familydaily.data.local.db.entities.recipe.SavableRecipe
import com.ralmelor.familydaily.domain.mappers.DocumentExternalToEntityMapper
import com.ralmelor.familydaily.domain.mappers.shopping.ShoppingListItemExternalToEntityMapper
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.meal.Recipe
import javax.inject.Inject

/**
 * This class aggregates any relevant entities converted from a [Recipe] object. This
 * serves as a required object when saving this type of data into the database.
 */
class RecipeToSavableMapper @Inject constructor(
    private val recipeExternalToEntityMapper: RecipeExternalToEntityMapper,
    private val shoppingListItemExternalToEntityMapper: ShoppingListItemExternalToEntityMapper,
    private val recipeShoppingListItemToCrossRefMapper: RecipeShoppingListItemToCrossRefMapper,
    private val instructionsExternalToEntityMapper: InstructionsExternalToEntityMapper,
    private val documentExternalToEntityMapper: DocumentExternalToEntityMapper
) : Mapper<Recipe, SavableRecipe> {

    /**
     * The recipe and cross-reference mappers both throw IllegalArgumentException on a null id, and
     * the recipe mapper also throws on a null title. With null ingredients, the shopping-list
     * entities are null but the cross-reference list is empty.
     */
    override fun transform(data: Recipe): SavableRecipe {
        // For example, a recipe with two ingredients and no instructions gives two items, two
        // cross references and a null instructions entity. The takeIf check keeps the throwing
        // instructions mapper from running on absent instructions.
        return SavableRecipe(
            recipeEntity = recipeExternalToEntityMapper.transform(data),
            shoppingListItemEntities = data.ingredients
                ?.let { shoppingListItemExternalToEntityMapper.transform(it) },
            recipeShoppingListItemCrossRefs = data.run(recipeShoppingListItemToCrossRefMapper::transform),
            instructionsEntity = data.takeIf { it.instructions != null }
                ?.run(instructionsExternalToEntityMapper::transform),
            documentEntity = data.image?.run(documentExternalToEntityMapper::transform)
        )
    }
}
