/*
 * Lists the four kinds of item the home screen can be asked to create.
 */
package com.ralmelor.familydaily.presentation.main.ui.home

sealed class CreateUiState {
    object  Event : CreateUiState()
    object List  : CreateUiState()
    object ShoppingList  : CreateUiState()
    object MealPlan  : CreateUiState()
}
