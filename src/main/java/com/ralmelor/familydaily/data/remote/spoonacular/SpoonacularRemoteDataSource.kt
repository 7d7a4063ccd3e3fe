/*
 * Exposes recipe search as a paged flow over the recipe service.
 */
package com.ralmelor.familydaily.data.remote.spoonacular

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.ralmelor.familydaily.data.remote.RecipesFilters
import com.ralmelor.familydaily.data.remote.SearchRecipesPagingSource
import com.ralmelor.familydaily.spoonacular.data.network.SpoonacularService
import com.ralmelor.familydaily.spoonacular.data.network.models.NetworkSpoonacularRecipe
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Each time the Pager needs a source it calls the factory, so every call builds a fresh
 * SearchRecipesPagingSource.
 */
class SpoonacularRemoteDataSource @Inject constructor(
    private val spoonacularService: SpoonacularService
) {

    /**
     * SearchRecipesPagingSource steps its offset by 10 a page, so pages are 10 recipes long.
     */
    fun searchRecipes(filters: RecipesFilters): Flow<PagingData<NetworkSpoonacularRecipe>> =
        Pager(
            config = PagingConfig(pageSize = 10, initialLoadSize = 10),
            pagingSourceFactory = { SearchRecipesPagingSource(spoonacularService, filters) }
        ).flow
}
