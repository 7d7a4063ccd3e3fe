/*
 * Room result type rather than a table: it pairs one category row with every item row whose
 * categoryId equals that category's id.
 */
package com.ralmelor.familydaily.data.local.db.entities.customization

import androidx.room.Embedded
import androidx.room.Relation

data class SavableCustomShopping(
    @Embedded val customShoppingCategoryEntity: CustomShoppingCategoryEntity,
    @Relation(parentColumn = "id", entityColumn = "categoryId")
    val customShoppingItemEntities: List<CustomShoppingItemEntity>
)
