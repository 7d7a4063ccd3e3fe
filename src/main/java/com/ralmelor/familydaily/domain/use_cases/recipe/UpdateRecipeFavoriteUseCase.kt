package com.ralmelor.familydaily.domain.use_cases.recipe

import com.ralmelor.familydaily.di.ExternalScope

import com.ralmelor.familydaily.data.local.db.mappers.meal.to_network.RecipeToSyncToNetworkMapper
import com.ralmelor.familydaily.data.repository.RecipesRepository
import com.ralmelor.familydaily.model.meal.Recipe
import com.ralmelor.familydaily.sync.Synchronizer

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UpdateRecipeFavoriteUseCase @Inject constructor(
    private val recipesRepository: RecipesRepository,
    private val synchronizer: Synchronizer,
    private val recipeToSyncToNetworkMapper: RecipeToSyncToNetworkMapper,
    @ExternalScope private val externalScope: CoroutineScope,
) {
    /**
     * Returns as soon as the work is launched in the external scope, so callers do not wait for
     * the database or sync, and the work outlives the caller's scope.
     */
    suspend operator fun invoke(recipe: Recipe, favorite: Boolean) {
        externalScope.launch {
            // The recipe becomes its own parent, so the parent-id lookup used for favorite checks
            // finds it; set before the recipe is stored, so the stored row carries it.
            recipe.parentId = recipe.id
            if (favorite) {
                // The recipe must exist locally before its favorite flag can be updated;
                // unfavoriting skips creation.
                recipesRepository.createIfNoExist(recipe)
            }

            // Writes recipe.favorite, not the favorite argument, so the caller must set the flag
            // on the recipe beforehand.
            recipesRepository.updateFavorite(recipe.id, recipe.favorite)

            // send all changes to server
            val recipeToSync = recipesRepository.getRecipeToSync(recipe.id)
            // Reads the stored row back so the server receives the state after both writes above.
            val networkRecipe = recipeToSyncToNetworkMapper.transform(recipeToSync)
            synchronizer.addRecipeToSend(networkRecipe, true)
        }
    }
}
