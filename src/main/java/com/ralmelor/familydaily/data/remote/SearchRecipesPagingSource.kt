/*
 * Feeds Android Paging with Spoonacular complex-search results for one RecipesFilters. load turns
 * an integer page key into an offset, calls the service, and returns that page with only a forward
 * key. getRefreshKey picks which page to reload around the current scroll position.
 */
package com.ralmelor.familydaily.data.remote

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ralmelor.familydaily.spoonacular.data.network.SpoonacularService
import com.ralmelor.familydaily.spoonacular.data.network.models.NetworkSpoonacularRecipe

class SearchRecipesPagingSource(
    private val spoonacularService: SpoonacularService,
    private val filters: RecipesFilters
) : PagingSource<Int, NetworkSpoonacularRecipe>() {
    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, NetworkSpoonacularRecipe> = try {
        // A null key means the first load, which starts at page 0.
        val currentPage = params.key ?: 0
        // Offset counts ten results per page, so page 2 starts at 20. Cuisines without a value are
        // dropped, and the rest are joined as "a, b".
        val searchResponse = spoonacularService.complexSearch(
            query = filters.query,
            cuisine = filters.cuisine?.mapNotNull { it.getCuisine() }?.joinToString(", "),
            type = filters.mealType?.getType(),
            maxReadyTime = filters.cookTime?.getMaxReadyTime(),
            offset = currentPage * 10,
            number = params.loadSize
        )

        val recipes = searchResponse.results.orEmpty()
        // An empty page is the end of the results; asking on would page forever.
        val nextPage = if (recipes.isEmpty()) null else currentPage + 1

        LoadResult.Page(
            data = recipes,
            prevKey = null,
            nextKey = nextPage
        )
    } catch (e: Exception) {
        // Any exception is returned as an error result instead of being thrown out of load.
        LoadResult.Error(e)
    }

    override fun getRefreshKey(state: PagingState<Int, NetworkSpoonacularRecipe>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchorPosition)
        // prevKey is always null here, so this falls back to nextKey minus one. A page loaded with
        // key 3 refreshes at 3, and the last page, whose nextKey is null, yields null, which
        // restarts at page 0.
        return page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
    }
}
