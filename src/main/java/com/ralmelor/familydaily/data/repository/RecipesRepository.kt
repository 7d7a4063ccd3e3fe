/*
 * Serves recipe data from a local recipe store, a Spoonacular search source and a remote mediator
 * that fills the store with random recipes. Reads and writes of saved recipes go straight to the
 * local data source. Mappers turn network models and domain Recipe objects into savable form, and
 * turn entities back into Recipe. Paged browsing searches remotely when filters are set; otherwise
 * it drives a Pager whose local paging source the mediator fills.
 */
package com.ralmelor.familydaily.data.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import com.ralmelor.familydaily.data.RecipesRandomRemoteMediator
import com.ralmelor.familydaily.data.local.data_source.RecipesLocalDataSource
import com.ralmelor.familydaily.data.local.db.entities.recipe.RecipeData
import com.ralmelor.familydaily.data.local.db.entities.recipe.RecipeEntity
import com.ralmelor.familydaily.data.local.db.entities.sync.RecipeToSync
import com.ralmelor.familydaily.data.local.db.mappers.meal.to_external.RecipeEntityToExternalMapper
import com.ralmelor.familydaily.data.remote.RecipesFilters
import com.ralmelor.familydaily.data.remote.family_daily.mappers.recipe.NetworkRecipeToSavableMapper
import com.ralmelor.familydaily.data.remote.family_daily.models.meal.NetworkRecipe
import com.ralmelor.familydaily.data.remote.spoonacular.SpoonacularRemoteDataSource
import com.ralmelor.familydaily.domain.mappers.recipe.RecipeToSavableMapper
import com.ralmelor.familydaily.model.meal.Recipe
import com.ralmelor.familydaily.spoonacular.data.network.models.NetworkSpoonacularRecipe
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

class RecipesRepository @Inject constructor(
    private val spoonacularRemoteDataSource: SpoonacularRemoteDataSource,
    private val recipeRemoteMediator: RecipesRandomRemoteMediator,
    private val recipesLocalDataSource: RecipesLocalDataSource,
    private val networkRecipeToSavableMapper: NetworkRecipeToSavableMapper,
    private val recipeToSavableMapper: RecipeToSavableMapper,
    private val recipeEntityToExternalMapper: RecipeEntityToExternalMapper,
) {

    /**
     * Answers only from local storage: the result is true whenever a recipe with this id is
     * already saved, and there is no remote lookup.
     */
    suspend fun isRandom(id: String): Boolean {
        return recipesLocalDataSource.isExist(id)
    }

    suspend fun getRecipeByParentId(parentId: String): RecipeEntity? {
        return recipesLocalDataSource.getRecipeByParentId(parentId)
    }

    fun getPagingSource(): PagingSource<Int, RecipeData> {
        return recipesLocalDataSource.getPagingSource()
    }

    fun getPagingData(
        filters: RecipesFilters
    ): Flow<PagingData<NetworkSpoonacularRecipe>> {
        // Any filter sends the query to Spoonacular search; with no filters, the random Pager flow
        // is used instead.
        return if (filters.hasFilters()) {
            spoonacularRemoteDataSource.searchRecipes(filters)
        } else {
            random().transform {
                // Random recipes are collected but nothing is emitted
            }
        }
    }

    @OptIn(ExperimentalPagingApi::class)
    private fun random(): Flow<PagingData<RecipeData>> {
        // Each call builds a new Pager. The mediator loads random recipes into local storage, and
        // the factory creates a fresh paging source on every invalidation, so newly stored rows
        // become visible. Pages hold 10 items, and the next load starts when the reader is within
        // 1 item of the end.
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 1,
                initialLoadSize = 10
            ),
            remoteMediator = recipeRemoteMediator,
            pagingSourceFactory = { recipesLocalDataSource.getPagingSource() },
        ).flow
    }

    /**
     * Checks existence first, so a recipe that is already stored is left untouched. The save
     * method further down writes unconditionally.
     */
    suspend fun createIfNoExist(recipe: Recipe) {
        if (recipesLocalDataSource.isExist(recipe.id)) return

        recipesLocalDataSource.save(recipeToSavableMapper.transform(recipe))
    }

    suspend fun updateFavorite(id: String, favorite: Boolean) {
        recipesLocalDataSource.updateFavorite(id, favorite)
    }

    suspend fun save(list: List<NetworkRecipe>) {
        recipesLocalDataSource.saveAll(networkRecipeToSavableMapper.transform(list))
    }

    suspend fun save(recipe: Recipe) {
        recipesLocalDataSource.save(recipeToSavableMapper.transform(recipe))
    }

    /**
     * The non-null assertion means callers must pass the id of a stored recipe; a missing row
     * throws NullPointerException.
     */
    suspend fun getRecipeToSync(id: String): RecipeToSync =
        recipesLocalDataSource.getRecipeToSync(id)!!




    suspend fun getRecipesToSync(): List<RecipeToSync> =
        recipesLocalDataSource.getRecipesToSync()

    /**
     * Each emission of favorite entities is mapped as a whole list to domain recipes, so observers
     * receive a fresh list every time the local stream emits.
     */
    fun getFavoriteStream(): Flow<List<Recipe>> =
        recipesLocalDataSource.getFavoriteStream().map { values ->
            recipeEntityToExternalMapper.transform(values)
        }
}
