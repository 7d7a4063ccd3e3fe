package com.ralmelor.familydaily.data.local.db.entities.sync

import com.ralmelor.familydaily.data.local.db.entities.customization.CustomShoppingCategoryEntity
import com.ralmelor.familydaily.data.local.db.entities.customization.CustomShoppingItemEntity

/**
 * Groups one custom shopping category with its items; the item list may be empty, as nothing here
 * requires entries.
 */
data class CustomShoppingToSync(
    val customShoppingCategory: CustomShoppingCategoryEntity,
    val customShoppingItemEntities: List<CustomShoppingItemEntity>
)
