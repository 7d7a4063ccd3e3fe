/*
 * Groups a custom shopping category with its items for syncing, as a Room query result rather than
 * a table.
 */
package com.ralmelor.familydaily.data.local.db.entities.sync

import androidx.room.Embedded
import androidx.room.Relation
import com.ralmelor.familydaily.data.local.db.entities.customization.CustomShoppingCategoryEntity
import com.ralmelor.familydaily.data.local.db.entities.customization.CustomShoppingItemEntity

/**
 * Room fills the list with items whose categoryId equals the category's id, leaving it empty when
 * none match.
 */
data class CustomShoppingToSync(
    @Embedded val customShoppingCategory: CustomShoppingCategoryEntity,
    @Relation(parentColumn = "id", entityColumn = "categoryId")
    val customShoppingItemEntities: List<CustomShoppingItemEntity>
)
