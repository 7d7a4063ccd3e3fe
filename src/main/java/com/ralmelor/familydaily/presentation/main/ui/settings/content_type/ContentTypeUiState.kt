package com.ralmelor.familydaily.presentation.main.ui.settings.content_type

/**
 * Every flag starts true, so all content types count as enabled until told otherwise.
 */
data class ContentTypeUiState(
    val evens: Boolean = true,
    val lists: Boolean = true,
    val shoppingLists: Boolean = true,
    val mealPlan: Boolean = true
)
