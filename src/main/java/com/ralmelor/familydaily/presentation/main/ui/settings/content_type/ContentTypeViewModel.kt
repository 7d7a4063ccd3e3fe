/*
 * Holds the four content toggles (events, lists, shopping lists, meal plan) shown on a settings
 * screen, backed by either the calendar store or the home store. initialized picks the store and
 * starts one collector per flag, and each collector copies its stored value into the UI state. The
 * change handlers only write to the chosen store and never touch _uiState, so the screen changes
 * only when a collected flow emits. initialized must run before any handler, because the handlers
 * read the same forCalendar flag.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.content_type

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmelor.familydaily.data.data_store.CalendarSettingsDataStore
import com.ralmelor.familydaily.data.data_store.HomeSettingsDataStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ContentTypeViewModel @Inject constructor(
    private val homeSettingsDataStore: HomeSettingsDataStore,
    private val calendarSettingsDataStore: CalendarSettingsDataStore
) : ViewModel() {

    /**
     * Defaults to false, so a handler called before initialized writes to the home store.
     */
    private var forCalendar = false

    /**
     * Holds ContentTypeUiState defaults until each collected flow emits its first value.
     */
    private val _uiState = MutableStateFlow(ContentTypeUiState())
    val uiState: StateFlow<ContentTypeUiState> = _uiState.asStateFlow()

    /**
     * Each of the four flags gets its own coroutine in viewModelScope, and these end when the
     * ViewModel is cleared.
     */
    fun initialized(forCalendar: Boolean) {
        this.forCalendar = forCalendar
        if (forCalendar) {
            viewModelScope.launch {
                calendarSettingsDataStore.isEventsDisplayed.collectLatest { isDisplayed ->
                    _uiState.update { it.copy(showEvents = isDisplayed) }
                }
            }

            viewModelScope.launch {
                calendarSettingsDataStore.isListsDisplayed.collectLatest { isDisplayed ->
                    _uiState.update { it.copy(showLists = isDisplayed) }
                }
            }

            viewModelScope.launch {
                calendarSettingsDataStore.isShoppingListsDisplayed.collectLatest { isDisplayed ->
                    _uiState.update { it.copy(showShoppingList = isDisplayed) }
                }
            }

            viewModelScope.launch {
                calendarSettingsDataStore.isMealPlanDisplayed.collectLatest { isDisplayed ->
                    _uiState.update { it.copy(showMealPlan = isDisplayed) }
                }
            }

        } else {
            // The home branch fills the same four fields from the home store.
            viewModelScope.launch {
                homeSettingsDataStore.isEventsDisplayed.collectLatest { isDisplayed ->
                    _uiState.update { it.copy(showEvents = isDisplayed) }
                }
            }

            viewModelScope.launch {
                homeSettingsDataStore.isListsDisplayed.collectLatest { isDisplayed ->
                    _uiState.update { it.copy(showLists = isDisplayed) }
                }
            }

            viewModelScope.launch {
                homeSettingsDataStore.isShoppingListsDisplayed.collectLatest { isDisplayed ->
                    _uiState.update { it.copy(showShoppingList = isDisplayed) }
                }
            }

            viewModelScope.launch {
                homeSettingsDataStore.isMealPlanDisplayed.collectLatest { isDisplayed ->
                    _uiState.update { it.copy(showMealPlan = isDisplayed) }
                }
            }
        }
    }

    /**
     * Writes only to the store chosen by forCalendar; the checkbox state comes back through the
     * matching collector.
     */
    fun onEventsChanged(isChecked: Boolean) {
        if (forCalendar) {
            calendarSettingsDataStore.updateIsEventsDisplayed(isChecked)
        } else {
            homeSettingsDataStore.updateIsEventsDisplayed(isChecked)
        }
    }

    fun onListsChanged(isChecked: Boolean) {
        if (forCalendar) {
            calendarSettingsDataStore.updateIsListsDisplayed(isChecked)
        } else {
            homeSettingsDataStore.updateIsListsDisplayed(isChecked)
        }
    }

    /**
     * Shopping lists map to showShoppingList in the UI state.
     */
    fun onShoppingsChanged(isChecked: Boolean) {
        if (forCalendar) {
            calendarSettingsDataStore.updateIsShoppingListsDisplayed(isChecked)
        } else {
            homeSettingsDataStore.updateIsShoppingListsDisplayed(isChecked)
        }
    }

    fun onMealPlanChanged(isChecked: Boolean) {
        if (forCalendar) {
            calendarSettingsDataStore.updateIsMealPlanDisplayed(isChecked)
        } else {
            homeSettingsDataStore.updateIsMealPlanDisplayed(isChecked)
        }
    }
}
