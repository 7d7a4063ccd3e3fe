package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel

import javax.inject.Inject

/**
 * Holds no state; it exists only so it can be injected.
 */
@HiltViewModel
class RecipesViewModel @Inject constructor() : ViewModel() {

}
