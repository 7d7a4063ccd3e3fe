/*
 * Holds four visibility flags, one per content category, all shown by default.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.content_type

data class ContentTypeUiState(
    val showEvents: Boolean = true,
    val showLists: Boolean = true,
    val showShoppingList: Boolean = true,
    val showMealPlan: Boolean = true
)
