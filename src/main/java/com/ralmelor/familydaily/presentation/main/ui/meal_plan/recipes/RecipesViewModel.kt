/*
 * Hilt-injectable view model for the recipes screen; it holds no state or logic.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RecipesViewModel @Inject constructor() : ViewModel() {

}
