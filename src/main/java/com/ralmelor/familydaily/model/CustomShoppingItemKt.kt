@file:JvmName("CustomShoppingItemKt")

package com.ralmelor.familydaily.model

import com.ralmelor.familydaily.data.local.db.entities.customization.CustomShoppingItemEntity

/**
 * The item stores no category, so the caller supplies it; the entity's checked field takes the
 * deleted flag.
 */
fun CustomShoppingItem.asEntity(categoryId: String): CustomShoppingItemEntity = CustomShoppingItemEntity(
    id = id,
    shoppingCategoryId = categoryId,
    name = name,
    checked = deleted,
    custom = deleted
)
