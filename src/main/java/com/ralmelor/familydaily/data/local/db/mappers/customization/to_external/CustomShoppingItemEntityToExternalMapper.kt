/*
 * Maps one stored custom shopping item to the app's CustomShoppingItem model field by field; the
 * category mapper uses it for each item.
 */
package com.ralmelor.familydaily.data.local.db.mappers.customization.to_external

import com.ralmelor.familydaily.data.local.db.entities.customization.CustomShoppingItemEntity
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.CustomShoppingItem
import javax.inject.Inject

class CustomShoppingItemEntityToExternalMapper @Inject constructor(): Mapper<CustomShoppingItemEntity, CustomShoppingItem> {
    override fun transform(networkCustomShoppingItem: CustomShoppingItemEntity): CustomShoppingItem {
        // The deleted and custom flags are copied, not acted on, so a deleted item still produces
        // a model object.
        return CustomShoppingItem(
            id = networkCustomShoppingItem.id,
            name = networkCustomShoppingItem.name,
            deleted = networkCustomShoppingItem.deleted,
            custom = networkCustomShoppingItem.custom,
        )
    }
}
