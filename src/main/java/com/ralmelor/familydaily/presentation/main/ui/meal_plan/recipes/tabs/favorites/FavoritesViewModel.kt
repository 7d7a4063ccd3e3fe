/*
 * Builds the favorites tab state by combining the repository's favorite recipes with the latest
 * search query. A change from either source rebuilds the state. Each recipe becomes a RecipeMiniUi
 * and is kept only if its title contains the query.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.favorites

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralmelor.familydaily.data.repository.RecipesRepository
import com.ralmelor.familydaily.model.meal.Recipe
import com.ralmelor.familydaily.ui.model.recipe.RecipeMiniUi

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class FavoritesViewModel @Inject constructor(
    recipesRepository: RecipesRepository,
) : ViewModel() {

    /**
     * Starts as "". Every title contains "", so nothing is filtered until a query arrives.
     */
    private val _queryState = MutableStateFlow("")

    /**
     * WhileSubscribed(5_000) keeps the upstream alive for five seconds after the last collector
     * leaves, so a quick view recreation does not restart the repository stream.
     */
    val uiState: StateFlow<RecipesState> = combine(
        recipesRepository.getFavoriteStream(),
        _queryState
    ) { list, query ->
        createListState(list, query)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = RecipesState.Recipes()
    )

    private fun createListState(
        list: List<Recipe>,
        query: String,
    ): RecipesState {
        // Matching ignores case. For example, query "pas" keeps "Pasta Bake" and drops "Soup".
        val favorites = list.map { recipe ->
            RecipeMiniUi(
                id = recipe.id,
                image = recipe.getExternalImageUrl(thumb = true),
                prepTime = recipe.cookTime.toString(),
                title = recipe.title,
                recipe = recipe
            )
        }.filter { it.recipe.title.contains(query, ignoreCase = true) }
        // Having no favorites at all and having no title match both give the same Empty state.
        return when {
            favorites.isNotEmpty() -> RecipesState.Recipes(favorites)
            else -> RecipesState.Empty
        }
    }

    fun onQueryChanged(query: String) {
        // StateFlow skips a value equal to the current one, so repeating the same query does not
        // rebuild the state.
        _queryState.update { query }
    }
}
