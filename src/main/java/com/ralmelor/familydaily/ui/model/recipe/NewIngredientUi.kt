/*
 * An adapter Item for a new recipe ingredient, whose name can be omitted when it is constructed.
 */
package com.ralmelor.familydaily.ui.model.recipe

import com.ralmelor.familydaily.ui.model.adapter.Item

data class NewIngredientUi(
    val name: String = ""
): Item()
