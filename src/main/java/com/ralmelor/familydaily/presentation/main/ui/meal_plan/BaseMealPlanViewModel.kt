/*
 * Gives meal-plan view models the Calendar stored under "key_date"; construction throws if that
 * entry is absent or null.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.util.Calendar

abstract class BaseMealPlanViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    protected val date = savedStateHandle.get<Calendar>("key_date")!!
}
