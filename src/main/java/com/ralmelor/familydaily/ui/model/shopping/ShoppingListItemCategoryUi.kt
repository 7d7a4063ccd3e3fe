package com.ralmelor.familydaily.ui.model.shopping

import com.ralmelor.familydaily.ui.model.adapter.Item

/**
 * Category header row above the items of one catalog category in a shopping list.
 */
data class ShoppingListItemCategoryUi(
    val id: String,
    val name: String
) : Item()
