/*
 * Assembles the network recipe sent during sync from a recipe queued for sync, combining the
 * recipe entity's own fields with its related parts. Instructions and the image are optional: each
 * goes through its own injected mapper only when present and is otherwise left null. The
 * ingredient entities are handed to the shopping-list item mapper as one collection rather than
 * one by one.
 */
package com.ralmelor.familydaily.data.local.db.mappers.meal.to_network

import com.ralmelor.familydaily.data.local.db.entities.sync.RecipeToSync
import com.ralmelor.familydaily.data.local.db.mappers.document.DocumentEntityToNetworkMapper
import com.ralmelor.familydaily.data.local.db.mappers.sync.ShoppingListItemToSyncToNetworkMapper
import com.ralmelor.familydaily.data.remote.family_daily.models.meal.NetworkRecipe
import com.ralmelor.familydaily.mappers.Mapper
import javax.inject.Inject

class RecipeToSyncToNetworkMapper @Inject constructor(
    private val instructionEntityToNetworkMapper: InstructionEntityToNetworkMapper,
    private val shoppingListItemToSyncToNetworkMapper: ShoppingListItemToSyncToNetworkMapper,
    private val documentEntityToNetworkMapper: DocumentEntityToNetworkMapper
) : Mapper<RecipeToSync, NetworkRecipe> {
    override fun transform(data: RecipeToSync): NetworkRecipe {
        val recipeEntity = data.recipeEntity
        // Id, title, parentId, externalId, cookTime, imageUrl, deleted, favorite and servings are
        // copied as-is from the recipe entity, with no defaults applied.
        return NetworkRecipe(
            id = recipeEntity.id,
            title = recipeEntity.title,
            parentId = recipeEntity.parentId,
            externalId = recipeEntity.externalId,
            instructions = data.instructionsEntity?.let { instructionEntityToNetworkMapper.transform(it) },
            ingredients = shoppingListItemToSyncToNetworkMapper.transform(data.ingredientEntities),
            cookTime = recipeEntity.cookTime,
            image = data.image?.let { documentEntityToNetworkMapper.transform(it) },
            imageUrl = recipeEntity.imageUrl,
            deleted = recipeEntity.deleted,
            favorite = recipeEntity.favorite,
            servings = recipeEntity.servings
        )
    }
}
