/*
 * Turns the Explore tab's search inputs into a paged list of recipe cards and tracks whether the
 * tab's tip is shown. Each on...Changed method copies one field into a single state flow.
 * pagingData watches that flow and builds a new Pager for every emitted state. It picks a cached
 * random-recipe source or a network search depending on whether the state's filter reports
 * filters. Both branches end in RecipeMiniUi items, and the stream is cached in viewModelScope so
 * collectors share the pages already loaded.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.explore

import com.ralmelor.familydaily.data.remote.RecipesFilters
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.ralmelor.familydaily.data.RecipesRandomRemoteMediator
import com.ralmelor.familydaily.data.local.db.mappers.meal.to_external.RecipeDataToExternalMapper
import com.ralmelor.familydaily.data.remote.SearchRecipesPagingSource
import com.ralmelor.familydaily.data.remote.spoonacular.mapper.to_external.NetworkSpoonacularRecipeToExternalMapper
import com.ralmelor.familydaily.data.repository.RecipesRepository
import com.ralmelor.familydaily.data.repository.shopping.ShoppingCatalogRepository
import com.ralmelor.familydaily.domain.use_cases.new_user_tips.recepies.CloseRecipesExploreTabTipUseCase
import com.ralmelor.familydaily.domain.use_cases.new_user_tips.recepies.IsRecipesExploreTabTipVisibleUseCase
import com.ralmelor.familydaily.spoonacular.data.network.SpoonacularService
import com.ralmelor.familydaily.spoonacular.enums.CookTime
import com.ralmelor.familydaily.spoonacular.enums.Cuisine
import com.ralmelor.familydaily.spoonacular.enums.MealType
import com.ralmelor.familydaily.ui.model.recipe.RecipeMiniUi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Arguments are passed by position, so their order must match the RecipesFilters constructor:
 * query, cuisine, meal type, cook time.
 */
fun ExploreUiState.toFilter() = RecipesFilters(query, cuisine, mealType, cookTime)

/**
 * flatMapLatest needs ExperimentalCoroutinesApi, and passing remoteMediator to Pager needs
 * ExperimentalPagingApi.
 */
@OptIn(ExperimentalCoroutinesApi::class, ExperimentalPagingApi::class)
@HiltViewModel
class ExploreViewModel @Inject constructor(
    isRecipesExploreTabTipVisible: IsRecipesExploreTabTipVisibleUseCase,
    private val closeRecipesExploreTabTip: CloseRecipesExploreTabTipUseCase,
    private val recipesRepository: RecipesRepository,
    private val spoonacularService: SpoonacularService,
    private val remoteMediator: RecipesRandomRemoteMediator,
    private val recipeDataToExternalMapper: RecipeDataToExternalMapper,
    private val networkSpoonacularRecipeToExternalMapper: NetworkSpoonacularRecipeToExternalMapper,
    private val shoppingCatalogRepository: ShoppingCatalogRepository
) : ViewModel() {

    // The use case is read only once, when the view model is built; after that only closeTip
    // changes the value.
    private val _isTipsVisibleState: MutableStateFlow<Boolean> =
        MutableStateFlow(isRecipesExploreTabTipVisible())
    private val _isTipsVisible = _isTipsVisibleState.asStateFlow()
    val isTipsVisibleState: StateFlow<Boolean>
        get() = _isTipsVisible

    private val _exploreUiState = MutableStateFlow(ExploreUiState())
    private val _exploreUiStateFlow: StateFlow<ExploreUiState> = _exploreUiState.asStateFlow()

    val exploreUiState: StateFlow<ExploreUiState>
        get() = _exploreUiStateFlow

    // StateFlow skips values equal to the current one, so setting the same query again neither
    // emits nor rebuilds the pager.
    fun onQueryChanged(query: String) {
        _exploreUiState.update { prev ->
            prev.copy(query = query)
        }
    }

    // The tip is closed through the use case first, then the local flow is set to false so the UI
    // hides it without reading the use case again.
    fun closeTip() {
        closeRecipesExploreTabTip()
        _isTipsVisibleState.update { false }
    }

    fun onCuisineChanged(cuisine: List<Cuisine>) {
        _exploreUiState.update { prev ->
            prev.copy(cuisine = cuisine)
        }
    }

    fun onMealTypeChanged(mealType: MealType) {
        _exploreUiState.update { prev ->
            prev.copy(mealType = mealType)
        }
    }

    fun onCookTimeChanged(cookTime: CookTime) {
        _exploreUiState.update { prev ->
            prev.copy(cookTime = cookTime)
        }
    }

    // Without filters, random recipes come from the local cache backed by a remote mediator;
    // with filters, recipes are searched directly through the Spoonacular service.
    val pagingData: Flow<PagingData<RecipeMiniUi>> = _exploreUiState.flatMapLatest { uiState ->
        val config = PagingConfig(
            pageSize = 10,
            prefetchDistance = 1,
            initialLoadSize = 10
        )
        // flatMapLatest cancels the previous Pager on each new state, so typing "pasta" one letter
        // at a time starts five pagers, and only the last one keeps loading.
        if (!uiState.toFilter().hasFilters())
            Pager(
                config,
                remoteMediator = remoteMediator
            ) {
                // Pager calls this factory again whenever it needs a fresh PagingSource, for
                // example after invalidation, so it must return a new source each time rather than
                // a stored one.
                recipesRepository.getPagingSource()
            }.flow.map { rawRecipes ->
                rawRecipes.map {
                    // Turns each stored row into the external recipe model before it is shaped
                    // into a card.
                    recipeDataToExternalMapper.transform(it)
                }
                    .map {
                        // Keeps the first ingredient of each name and drops the rest, so ["salt",
                        // "salt", "egg"] becomes ["salt", "egg"]; a null list stays null.
                        it.copy(
                            ingredients = it.ingredients?.distinctBy { ingredient -> ingredient.name },
                        )
                    }
                    .map { recipe ->
                        RecipeMiniUi(
                            id = recipe.id,
                            image = recipe.getExternalImageUrl(true),
                            prepTime = "${recipe.cookTime}",
                            title = recipe.title,
                            recipe = recipe
                        )
                    }
            }
        else
            Pager(config) {
                // The search source has no remote mediator; each recipe it loads is mapped
                // together with the shopping catalog, which is fetched again for every item.
                SearchRecipesPagingSource(spoonacularService, _exploreUiState.value.toFilter())
            }.flow.map { rawRecipes ->
                rawRecipes
                    .map { recipe ->
                        networkSpoonacularRecipeToExternalMapper.transform(
                            recipe,
                            shoppingCatalogRepository.getShoppingCatalog()
                        )
                    }
                    .map { recipe ->
                        RecipeMiniUi(
                            id = recipe.id,
                            image = recipe.getExternalImageUrl(true),
                            prepTime = "${recipe.cookTime}",
                            title = recipe.title,
                            recipe = recipe
                        )
                    }
            }
    }.cachedIn(viewModelScope)
}
