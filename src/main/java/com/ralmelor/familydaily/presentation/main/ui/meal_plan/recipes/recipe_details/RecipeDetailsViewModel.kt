/*
 * Builds and holds the screen state for one recipe read from saved navigation arguments. The
 * recipe object is shared mutable state: its favorite, servings and ingredients are changed, then
 * mirrored into an immutable UI state exposed as a StateFlow. On creation it loads the stored
 * favorite flag and recalculates ingredients; user actions then change favorite, servings or tab,
 * or request adding the recipe to a meal.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crazylegend.common.isNotNull
import com.ralmelor.familydaily.domain.use_cases.recipe.IsRecipeFavoriteUseCase
import com.ralmelor.familydaily.domain.use_cases.recipe.UpdateRecipeFavoriteUseCase
import com.ralmelor.familydaily.domain.use_cases.shopping.RecalculateIngredientsQuantityUseCase
import com.ralmelor.familydaily.enums.MealType
import com.ralmelor.familydaily.model.meal.Recipe
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RecipeDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val isRecipeFavoriteUseCase: IsRecipeFavoriteUseCase,
    private val updateRecipeFavoriteUseCase: UpdateRecipeFavoriteUseCase,
    private val recalculateIngredientsQuantityUseCase: RecalculateIngredientsQuantityUseCase,
) : ViewModel() {

    /**
     * Throws when the argument is missing, so the screen must be opened with a recipe.
     */
    private val recipe: Recipe = savedStateHandle.get<Recipe>("key_recipe")!!
    /**
     * Falls back to BREAKFAST when no meal type is passed.
     */
    private val mealType: MealType = savedStateHandle["key_meal_type"] ?: MealType.BREAKFAST

    private val _recipeDetailsUiState = MutableStateFlow(
        RecipeDetailsUiState(
            isStartCookingTopTopVisible = recipe.instructions.isNotNull,
            image = recipe.getExternalImageUrl(false),
            title = recipe.title,
            cookTime = recipe.cookTime,
            servings = recipe.servings,
            mealType = mealType,
            favorite = recipe.favorite,
            tabsState = RecipeDetailsTabsState(
                ingredients = recipe.ingredients,
                instructions = recipe.instructions,
                index = 0
            )
        )
    )
    val recipeDetailsUiState: StateFlow<RecipeDetailsUiState> = _recipeDetailsUiState.asStateFlow()

    init {
        checkToFavoriteUpdate()
        calculateDefaultRecipeIngredientsQuantity()
    }


    private fun checkToFavoriteUpdate() {
        viewModelScope.launch {
            _recipeDetailsUiState.update {
                // The stored flag replaces the one passed in, and is written back to recipe so
                // later copies carry it.
                recipe.favorite = isRecipeFavoriteUseCase(recipe.id)
                it.copy(favorite = recipe.favorite)
            }
        }
    }

    private fun calculateDefaultRecipeIngredientsQuantity() {
        viewModelScope.launch {
            // Old and new servings are equal here: with servings null, both become 1.
            val defaultRecipeServings = recipe.servings ?: 1
            recalculateIngredientsQuantity(defaultRecipeServings)
        }
    }


    fun updateFavorite(isFavorite: Boolean) {
        // Set before the launch; the UI state changes only after the use case returns.
        recipe.favorite = isFavorite
        viewModelScope.launch {
            updateRecipeFavoriteUseCase(recipe, isFavorite)
            _recipeDetailsUiState.update { it.copy(favorite = recipe.favorite) }
        }
    }


    fun onServingsChanged(servings: Int) {
        viewModelScope.launch {
            // Must run before servings is stored, because the recalculation reads the old value
            // from recipe: going from 4 to 6 passes 4 and 6, while the reverse order would pass 6
            // and 6.
            recalculateIngredientsQuantity(servings)
            recipe.servings = servings
            _recipeDetailsUiState.update { it.copy(servings = servings) }
        }
    }

    private suspend fun recalculateIngredientsQuantity(newServings: Int) {
        val ingredients = recipe.ingredients ?: listOf()
        val servings = recipe.servings ?: 1
        // The return value is unused; the state below reads the ingredients back from recipe.
        recalculateIngredientsQuantityUseCase(ingredients, servings, newServings)

        _recipeDetailsUiState.update {
            // Each item is copied so the state holds its own instances rather than the recipe's.
            val newIngredients = recipe.ingredients?.map { it.copy() }
            it.copy(tabsState = it.tabsState.copy(ingredients = newIngredients))
        }
    }


    fun addToMeal() {
        _recipeDetailsUiState.update {
            // Hands the screen a copy of the current recipe, with its present servings and
            // favorite flag.
            it.copy(addToMeal = recipe.copy(ingredients = recipe.ingredients))
        }
    }

    fun switchTab(position: Int) {
        _recipeDetailsUiState.update { it.copy(tabsState = it.tabsState.copy(index = position)) }
    }
}
