/*
 * Immutable adapter item for a custom shopping item with a removable flag.
 */
package com.ralmelor.familydaily.ui.model.shopping

import com.ralmelor.familydaily.ui.model.adapter.Item

data class CustomShoppingItemUi(
    val id: String,
    val name: String,
    val removable: Boolean
) : Item()
