/*
 * The details sheet switches on this sealed state, and None shows no wheel.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_item_details

/**
 * Which wheel picker the item details sheet shows: none, the catalog categories or the units, each
 * with the position to select.
 */
sealed class ShoppingItemDetailsWheelState {
    object None : ShoppingItemDetailsWheelState()
    /**
     * selected indexes into categories, as it does into units below.
     */
    data class Categories(val categories: List<String>, val selected: Int) : ShoppingItemDetailsWheelState()
    data class Units(val units: List<String>, val selected: Int) : ShoppingItemDetailsWheelState()
}
