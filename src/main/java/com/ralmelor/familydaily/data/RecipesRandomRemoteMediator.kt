/*
 * Fills the local database with random recipes from the network as paging asks for them, so the
 * paged list only ever reads from the local store. initialize uses a saved timestamp to decide
 * whether a refresh runs at start. load fetches a batch, maps it against the shopping catalog,
 * flags it as random and stores it in one transaction.
 */
package com.ralmelor.familydaily.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.ralmelor.familydaily.data.local.data_source.RecipesLocalDataSource
import com.ralmelor.familydaily.data.local.db.AppDatabase
import com.ralmelor.familydaily.data.local.db.entities.recipe.RecipeData
import com.ralmelor.familydaily.data.local.prefs.RecipePrefs
import com.ralmelor.familydaily.data.remote.spoonacular.mapper.to_entity.NetworkSpoonacularRecipeToSavableMapper
import com.ralmelor.familydaily.data.repository.shopping.ShoppingCatalogRepository
import com.ralmelor.familydaily.spoonacular.data.network.SpoonacularService

import java.io.IOException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import retrofit2.HttpException

@OptIn(ExperimentalPagingApi::class)
class RecipesRandomRemoteMediator @Inject constructor(
    private val appDatabase: AppDatabase,
    val recipesLocalDataSource: RecipesLocalDataSource,
    private val networkSpoonacularRecipeToSavableMapper: NetworkSpoonacularRecipeToSavableMapper,
    private val spoonacularService: SpoonacularService,
    private val recipePrefs: RecipePrefs,
    private val shoppingCatalogRepository: ShoppingCatalogRepository
) : RemoteMediator<Int, RecipeData>() {

    override suspend fun initialize(): InitializeAction {
        // One-day cache window in milliseconds, i.e. 86,400,000.
        val calendar: Long = TimeUnit.DAYS.toMillis(1)
        // A refresh 23 hours ago gives SKIP; one 25 hours ago gives LAUNCH.
        return if ((System.currentTimeMillis() - recipePrefs.recipeCashedTime) <= calendar) {
            InitializeAction.SKIP_INITIAL_REFRESH
        } else {
            InitializeAction.LAUNCH_INITIAL_REFRESH
        }
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, RecipeData>,
    ): MediatorResult {
        return try {
            when (loadType) {
                // Falls through to fetch a new batch; the old random rows are cleared below.
                LoadType.REFRESH -> {}
                // Random results have no earlier page, so prepending ends at once.
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    // With nothing loaded there is no page to extend, so append stops.
                    if (state.lastItemOrNull() == null) {
                        return MediatorResult.Success(endOfPaginationReached = true)
                    }
                }
            }

            // Each call returns an independent random batch; no page key from state is used.
            val response = spoonacularService.random()
            val data = networkSpoonacularRecipeToSavableMapper.transform(response.recipes, shoppingCatalogRepository.getShoppingCatalog())
            data.forEach {
                // Marks every mapped recipe as random before it is saved.
                it.recipeEntity.isRandom = true
            }
            // Clearing and inserting share one transaction, so readers never see the random list
            // emptied between them.
            appDatabase.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    recipesLocalDataSource.clearRandom()
                }
                recipesLocalDataSource.saveAll(data)
            }
            if (loadType == LoadType.REFRESH) {
                // Stamped only after the save completes, so a failed refresh is tried again on the
                // next start.
                recipePrefs.recipeCashedTime = System.currentTimeMillis()
            }
            // An empty batch ends pagination; otherwise appends keep fetching.
            MediatorResult.Success(endOfPaginationReached = response.recipes.isEmpty())
        } catch (e: IOException) {
            e.printStackTrace()
            MediatorResult.Error(e)
        } catch (e: HttpException) {
            e.printStackTrace()
            MediatorResult.Error(e)
        }

    }

}
