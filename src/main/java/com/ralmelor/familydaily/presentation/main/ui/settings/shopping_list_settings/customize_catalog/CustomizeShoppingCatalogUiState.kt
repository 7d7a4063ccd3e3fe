/*
 * The defaults describe an empty catalog screen with the tip hidden and edit mode off.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.customize_catalog

import com.ralmelor.familydaily.ui.model.adapter.Item

data class CustomizeShoppingCatalogUiState(
    val isTipVisible: Boolean = false,
    val isEditMode: Boolean = false,
    val catalog: List<Item> = emptyList(),
)
