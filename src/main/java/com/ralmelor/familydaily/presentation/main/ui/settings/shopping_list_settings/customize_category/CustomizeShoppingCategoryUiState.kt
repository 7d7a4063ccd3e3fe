/*
 * The defaults give an empty category screen with edit mode off.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.customize_category

import com.ralmelor.familydaily.ui.model.adapter.Item

data class CustomizeShoppingCategoryUiState(
    val isEditMode: Boolean = false,
    val catalog: List<Item> = emptyList(),
)
