/*
 * Shows one shopping category's items and lets the user rename the category, add, edit and delete
 * items, and toggle an edit mode. `initialize` must run first: it stores the category id and
 * starts collecting the catalog stream. Each emission rebuilds `catalog` as the category header,
 * then a title, then the sorted items. The edit methods only call use cases, so the shown list
 * changes only when the stream emits again. `isEditMode` is shared between the collector and
 * `updateEditMode` through the item `removable` flags.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.customize_category

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crazylegend.common.toggle
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.domain.use_cases.customization.AddCustomShoppingItemUseCase
import com.ralmelor.familydaily.domain.use_cases.customization.DeleteCustomShoppingItemUseCase
import com.ralmelor.familydaily.domain.use_cases.customization.EditCustomCategoryUseCase
import com.ralmelor.familydaily.domain.use_cases.customization.EditCustomShoppingItemUseCase
import com.ralmelor.familydaily.domain.use_cases.shopping.catalog.GetShoppingCatalogStreamUseCase
import com.ralmelor.familydaily.ui.model.SettingTitleUi
import com.ralmelor.familydaily.ui.model.shopping.CustomShoppingCategoryUi
import com.ralmelor.familydaily.ui.model.shopping.CustomShoppingItemUi
import com.ralmelor.familydaily.utils.EmojiUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CustomizeShoppingCategoryViewModel @Inject constructor(
    private val getShoppingCatalogStreamUseCase: GetShoppingCatalogStreamUseCase,
    private val editCustomShoppingCategoryUseCase: EditCustomCategoryUseCase,
    private val addCustomShoppingItemUseCase: AddCustomShoppingItemUseCase,
    private val editCustomShoppingItemUseCase: EditCustomShoppingItemUseCase,
    private val deleteCustomShoppingItemUseCase: DeleteCustomShoppingItemUseCase
) : ViewModel() {

    /**
     * Guards `initialize` so repeated calls, such as after recomposition, do not start a second
     * collector or replace `categoryId`.
     */
    private var isInitialized = false

    private val _uiState = MutableStateFlow(CustomizeShoppingCategoryUiState())
    val uiState: StateFlow<CustomizeShoppingCategoryUiState> = _uiState.asStateFlow()

    /**
     * Set only by `initialize`, so the edit methods fail if they are called before it.
     */
    private lateinit var categoryId: String

    fun initialize(categoryId: String) {
        if (isInitialized) return
        this.categoryId = categoryId
        viewModelScope.launch {
            getShoppingCatalogStreamUseCase().collect { list ->
                val category = list.find { it.id == categoryId } ?: return@collect
                val categoryUi =
                    CustomShoppingCategoryUi(category.id, category.name, false)
                val title = SettingTitleUi(R.string.customize_category_title_items)
                // Items are sorted by the name returned from `EmojiUtils.removeEmoji`, while the
                // displayed name keeps the original text.
                val items = category.items.sortedBy { EmojiUtils.removeEmoji(it.name) }.map {
                    CustomShoppingItemUi(
                        id = it.id,
                        name = it.name,
                        removable = _uiState.value.isEditMode
                    )
                }
                _uiState.update {
                    it.copy(
                        catalog = listOf(categoryUi, title) + items
                    )
                }
            }
        }

        isInitialized = true
    }

    fun editCategory(name: String) {
        // Runs in `viewModelScope`, so the call is cancelled if the ViewModel is cleared before it
        // finishes.
        viewModelScope.launch {
            editCustomShoppingCategoryUseCase(categoryId, name)
        }
    }

    fun addItem(name: String) {
        viewModelScope.launch {
            addCustomShoppingItemUseCase(categoryId, name)
        }
    }

    fun editItem(itemId: String, name: String) {
        viewModelScope.launch {
            editCustomShoppingItemUseCase(categoryId, itemId, name)
        }
    }

    fun deleteItem(itemId: String) {
        viewModelScope.launch {
            deleteCustomShoppingItemUseCase(categoryId, itemId)
        }
    }

    fun updateEditMode() {
        // Flips the mode and updates only the item entries. The category header is copied
        // unchanged, and the title passes through as is.
        _uiState.update { state ->
            val newEditMode = state.isEditMode.toggle()
            val updatedList = state.catalog.map { item ->
                when (item) {
                    is CustomShoppingItemUi -> item.copy(removable = newEditMode)
                    is CustomShoppingCategoryUi -> item.copy()
                    else -> item
                }
            }
            state.copy(isEditMode = newEditMode, catalog = updatedList)
        }
    }
}
