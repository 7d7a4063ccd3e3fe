/*
 * One recipe filter option with a string resource label, where isAll and checked default to false.
 */
package com.ralmelor.familydaily.ui.model.recipe

import androidx.annotation.StringRes

data class RecipeFilterItem(
    val id: String,
    @StringRes val text: Int,
    val isAll: Boolean = false,
    val checked: Boolean = false
)
