/*
 * Converts a shopping category model into its database entity form.
 */
@file:JvmName("CustomShoppingCategoryKt")

package com.ralmelor.familydaily.model

import com.ralmelor.familydaily.data.local.db.entities.customization.CustomShoppingCategoryEntity

/**
 * Copies id, name and both flags; the category's items are not passed to the entity.
 */
fun CustomShoppingCategory.asEntity(): CustomShoppingCategoryEntity = CustomShoppingCategoryEntity(
    id = this.id,
    name = this.name,
    deleted = this.deleted,
    custom = this.custom
)
