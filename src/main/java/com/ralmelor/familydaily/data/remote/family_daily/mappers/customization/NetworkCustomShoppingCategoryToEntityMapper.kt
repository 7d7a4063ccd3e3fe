/*
 * Turns a server shopping category into its database entity. Id, deleted and custom must be
 * non-null or the mapping throws IllegalArgumentException; a missing name is tolerated and stored
 * as an empty string. Items are not handled here; NetworkCustomShoppingToSavable maps them
 * separately.
 */
package com.ralmelor.familydaily.data.remote.family_daily.mappers.customization

import com.ralmelor.familydaily.data.local.db.entities.customization.CustomShoppingCategoryEntity
import com.ralmelor.familydaily.data.remote.family_daily.models.customization.NetworkCustomShoppingCategory
import com.ralmelor.familydaily.mappers.Mapper
import javax.inject.Inject

class NetworkCustomShoppingCategoryToEntityMapper @Inject constructor():Mapper<NetworkCustomShoppingCategory, CustomShoppingCategoryEntity>{
    override fun transform(networkCustomShoppingCategory: NetworkCustomShoppingCategory):CustomShoppingCategoryEntity{
        val id = requireNotNull(networkCustomShoppingCategory.id)
        val deleted = requireNotNull(networkCustomShoppingCategory.deleted)
        val custom = requireNotNull(networkCustomShoppingCategory.custom)
        return CustomShoppingCategoryEntity(
            id = id,
            name = networkCustomShoppingCategory.name?:"",
            deleted = deleted,
            custom = custom
        )
    }
}
