/*
 * Holds one shopping item's id, name, and deleted and custom flags.
 */
package com.ralmelor.familydaily.model

import com.ralmelor.familydaily.utils.randomId

/**
 * A new item gets a fresh randomId(), is custom, and is not deleted.
 */
data class CustomShoppingItem (
    var id: String = randomId(),
    var name: String = "",
    var deleted: Boolean = false,
    var custom: Boolean = true
)
