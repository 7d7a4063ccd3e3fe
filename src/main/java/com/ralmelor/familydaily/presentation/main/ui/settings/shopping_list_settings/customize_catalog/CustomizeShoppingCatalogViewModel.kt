/*
 * Holds the state for a screen that edits the shopping catalog: a tip flag, the category list and
 * an edit-mode switch, all exposed as a read-only StateFlow. The list is filled only by the stream
 * collected from init. Adding and deleting just launch their use cases and leave the list to that
 * stream. Edit mode is copied into each item's removable flag both when the stream emits and when
 * the mode is toggled, so both paths must keep setting it.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.customize_catalog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crazylegend.common.toggle
import com.ralmelor.familydaily.domain.use_cases.customization.AddCustomCategoryUseCase
import com.ralmelor.familydaily.domain.use_cases.customization.DeleteCustomCategoryUseCase
import com.ralmelor.familydaily.domain.use_cases.new_user_tips.customize_catalog.CloseCustomizeCatalogTipUseCase
import com.ralmelor.familydaily.domain.use_cases.new_user_tips.customize_catalog.IsCustomizeCatalogTipVisibleUseCase
import com.ralmelor.familydaily.domain.use_cases.shopping.catalog.GetShoppingCatalogStreamUseCase
import com.ralmelor.familydaily.ui.model.shopping.CustomShoppingCategoryUi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CustomizeShoppingCatalogViewModel @Inject constructor(
    isCustomizeCatalogTipVisibleUseCase: IsCustomizeCatalogTipVisibleUseCase,
    private val closeCustomizeCatalogTipUseCase: CloseCustomizeCatalogTipUseCase,
    private val getShoppingCatalogStreamUseCase: GetShoppingCatalogStreamUseCase,
    private val addCustomCategoryUseCase: AddCustomCategoryUseCase,
    private val deleteCustomCategoryUseCase: DeleteCustomCategoryUseCase
) : ViewModel() {

    /**
     * The tip flag is read once at construction; after that it changes only through closeTips.
     */
    private val _uiState = MutableStateFlow(
        CustomizeShoppingCatalogUiState(
            isTipVisible = isCustomizeCatalogTipVisibleUseCase()
        )
    )
    val uiState = _uiState.asStateFlow()

    init {
        collectShoppingCatalogStream()
    }

    private fun collectShoppingCatalogStream() {
        // The collection lasts for the ViewModel's lifetime and stops when viewModelScope is
        // cancelled.
        viewModelScope.launch {
            getShoppingCatalogStreamUseCase().collect { categories ->
                _uiState.update { state ->
                    state.copy(
                        catalog = categories.map {
                            // Removable comes from the state passed into update, so items that
                            // arrive while editing are already shown as removable.
                            CustomShoppingCategoryUi(
                                id = it.id,
                                name = it.name,
                                removable = state.isEditMode
                            )
                        }
                    )
                }
            }
        }
    }

    fun closeTips() {
        // Persists the closed tip first, then hides it in the current state.
        closeCustomizeCatalogTipUseCase()
        _uiState.update { it.copy(isTipVisible = false) }
    }

    fun addCategory(title: String) {
        viewModelScope.launch {
            // Leaves uiState untouched; the list shows the new category only once the stream emits
            // again.
            addCustomCategoryUseCase(title)
        }
    }

    fun delete(id: String) {
        viewModelScope.launch {
            // Same as for adding: the list drops the item only through the next stream emission.
            deleteCustomCategoryUseCase(id)
        }
    }

    fun updateEditMode() {
        // Flips the mode and rewrites every item's removable flag in one atomic update. For
        // example, false becomes true and every listed category becomes removable.
        _uiState.update { state ->
            val mode = state.isEditMode.toggle()
            state.copy(
                isEditMode = mode,
                catalog = state.catalog.map { (it as CustomShoppingCategoryUi).copy(removable = mode) }
            )
        }
    }
}
