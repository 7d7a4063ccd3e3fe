/*
 * Immutable Item that holds a single mealsCount, compared by value.
 */
package com.ralmelor.familydaily.ui.model.home

import com.ralmelor.familydaily.ui.model.adapter.Item

data class ChefTodayUi(
    val mealsCount: Int,
) : Item()
