/*
 * Builds a CustomShoppingCategory from a category row and its loaded items: the category's own
 * fields are copied, and the item entities go to the injected item mapper.
 */
package com.ralmelor.familydaily.data.local.db.mappers.customization.to_external

import com.ralmelor.familydaily.data.local.db.entities.sync.CustomShoppingToSync
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.CustomShoppingCategory
import javax.inject.Inject

class CustomShoppingToSyncToExternalMapper @Inject constructor(
    private val customShoppingItemEntityToNetworkMapper: CustomShoppingItemEntityToExternalMapper
): Mapper<CustomShoppingToSync, CustomShoppingCategory> {
    override fun transform(customShoppingToSync: CustomShoppingToSync): CustomShoppingCategory {
        // run makes the category the receiver, so id, name, deleted and custom below are read from
        // it, while items come from the wrapper's entity list.
        return customShoppingToSync.customShoppingCategory.run {
            CustomShoppingCategory(
                id = id,
                name = name,
                items = customShoppingItemEntityToNetworkMapper.transform(customShoppingToSync.customShoppingItemEntities),
                deleted = deleted,
                custom = custom,
            )
        }
    }
}
