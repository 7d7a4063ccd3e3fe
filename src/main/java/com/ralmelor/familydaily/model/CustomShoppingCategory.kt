/*
 * A shopping category with its items and flags; an omitted id comes from randomId, called per
 * instance.
 */
package com.ralmelor.familydaily.model

import com.ralmelor.familydaily.utils.randomId

data class CustomShoppingCategory(
    var id: String = randomId(),
    var name: String = "",
    var items: List<CustomShoppingItem> = listOf(),

    var deleted: Boolean = false,
    var custom: Boolean = false
)
