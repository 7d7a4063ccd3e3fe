/*
 * Turns the shopping lists and catalog streams into screen state for the selected tab, and decides
 * when the All tab tips appear. The selected tab, the lists stream and the catalog stream are
 * combined. Each emission drops deleted and uncatalogued items, keeps the lists that fit the tab,
 * maps them to UI models and wraps the result as Empty or Lists. Every resulting state recomputes
 * the tips state, and closing the tips recomputes it again from the current state. A tab switch
 * sets a flag that only the next emitted state carries, and it is then cleared.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crazylegend.common.orFalse
import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import com.ralmelor.familydaily.domain.use_cases.new_user_tips.shopping.CloseShoppingAllTabTipsUseCase
import com.ralmelor.familydaily.domain.use_cases.new_user_tips.shopping.IsShoppingAllTabTipsVisibleUseCase
import com.ralmelor.familydaily.domain.use_cases.shopping.GetShoppingsDataStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.shopping.catalog.GetShoppingCatalogStreamUseCase
import com.ralmelor.familydaily.enums.Action
import com.ralmelor.familydaily.presentation.mapppers.ShoppingUiMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class ShoppingViewModel @Inject constructor(
    private val isShoppingAllTabTipsVisibleUseCase: IsShoppingAllTabTipsVisibleUseCase,
    private val closeShoppingAllTabTipsUseCase: CloseShoppingAllTabTipsUseCase,
    getShoppingStream: GetShoppingsDataStreamUseCase,
    private val shoppingUiMapper: ShoppingUiMapper,
    private val userPreferences: UserPreferences,
    getShoppingCatalogStreamUseCase: GetShoppingCatalogStreamUseCase
) : ViewModel() {

    /**
     * Selected tab: 1 and 2 pick their own filters below, and any other value, including the
     * initial 0, uses the default filter.
     */
    private val _tabState = MutableStateFlow(0)
    val tabState = _tabState.asStateFlow()

    /**
     * Set by switchTab, copied into the next Lists state and then cleared in onEach, so only one
     * state asks for a scroll.
     */
    private var smoothScrollToTop = false

    private val _shoppingTipsUiState = MutableStateFlow<ShoppingTipsUiState>(ShoppingTipsUiState.Gone)
    val shoppingTipsUiState = _shoppingTipsUiState.asStateFlow()

    val shoppingUiState = combine(
        _tabState,
        getShoppingStream(),
        getShoppingCatalogStreamUseCase()
    ) { tab, shoppingLists, categories ->
        shoppingLists.filter {
            // The active profile is read on each emission, so a profile change shows up only with
            // the next tab, list or catalog emission.
            @Suppress("DuplicatedCode")
            val currentUser = userPreferences.activeProfileId
            val shoppingList = it.shoppingListEntity
            var items = it.shoppingListItems.filter {
                it.action != Action.DELETE.value
            }

            // Keeps only items whose category id is in the current catalog, and a catalog change
            // re-runs this filter.
            items = items.filter {
                categories.map { it.id }.contains(it.category)
            }

            // Writes the filtered items back onto the element itself, so the mapper sees only the
            // kept items.
            it.shoppingListItems = items

            val isNotEmpty = items.isNotEmpty()
            // This is true for an empty list, which is why tab 2 also requires isNotEmpty.
            val isCompleted = items.all { item -> item.completed.orFalse() }
            val shoppingListAssignees = shoppingList.assignees.orEmpty()
            // 1: assigned to the active profile and pending, 2: completed, else: empty or with pending items
            when (tab) {
                1 -> shoppingListAssignees.contains(currentUser) && isNotEmpty && !isCompleted
                2 -> isNotEmpty && isCompleted
                else -> {
                    // Example: items [done, pending] stay here (and in tab 1 if assigned) but not
                    // in tab 2, while [done, done] appear only in tab 2.
                    if (items.isEmpty()) true
                    else items.any { item -> !item.completed.orFalse() }
                }
            }
        }
    }.map {
        shoppingUiMapper.map(it)
    }.map {
        // An empty result after filtering becomes Empty, which also hides the tips.
        if (it.isEmpty()) {
            ShoppingUiState.Empty
        } else {
            ShoppingUiState.Lists(it, smoothScrollToTop)
        }
    }.onEach { uiState ->
        updateShoppingTipsUiState(uiState)
        // Clearing the flag here means later data updates on the same tab do not scroll again.
        if (smoothScrollToTop) smoothScrollToTop = false
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = ShoppingUiState.Lists()
    )

    fun switchTab(position: Int) {
        // Returning on the same tab matters because the unchanged StateFlow would not emit, and
        // the flag would linger onto a later data update.
        if (position == _tabState.value) {
            return
        }
        // The flag is set before the tab update, so the emission that update triggers carries it.
        smoothScrollToTop = true
        _tabState.update { position }
    }

    fun closeShoppingAllTabTips() {
        closeShoppingAllTabTipsUseCase()
        // Recomputes the tips at once from the latest state instead of waiting for the next
        // emission.
        updateShoppingTipsUiState(uiState = shoppingUiState.value)
    }

    private fun updateShoppingTipsUiState(uiState: ShoppingUiState) {
        // Tips show only on tab 0, while the use case reports them visible and there are lists to
        // show.
        val shoppingTipsUiState = if (_tabState.value == 0 && isShoppingAllTabTipsVisibleUseCase() && uiState is ShoppingUiState.Lists) {
            ShoppingTipsUiState.All
        } else {
            ShoppingTipsUiState.Gone
        }
        _shoppingTipsUiState.update { shoppingTipsUiState }
    }
}
