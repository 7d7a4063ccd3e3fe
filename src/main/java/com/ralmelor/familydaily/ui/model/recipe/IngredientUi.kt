package com.ralmelor.familydaily.ui.model.recipe

import com.ralmelor.familydaily.ui.model.adapter.Item

/**
 * One ingredient row: its id and the name shown.
 */
data class IngredientUi(
    val id: String,
    val name: String
): Item()
