@file:JvmName("CustomShoppingItemKt")

package com.ralmelor.familydaily.model

import com.ralmelor.familydaily.data.local.db.entities.customization.CustomShoppingItemEntity

/**
 * The item stores no category, so the caller supplies it.
 */
fun CustomShoppingItem.asEntity(categoryId: String): CustomShoppingItemEntity = CustomShoppingItemEntity(
    id = id,
    categoryId = categoryId,
    name = name,
    deleted = deleted,
    custom = custom
)
