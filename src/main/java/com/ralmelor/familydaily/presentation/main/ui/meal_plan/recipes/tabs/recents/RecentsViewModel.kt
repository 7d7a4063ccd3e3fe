/*
 * A Hilt view model with no dependencies and no state.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.recents

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RecentsViewModel @Inject constructor() : ViewModel()
