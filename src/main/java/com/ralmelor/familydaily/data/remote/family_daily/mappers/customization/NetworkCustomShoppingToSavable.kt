/*
 * Combines a server category and its items into one SavableCustomShopping. The category goes
 * through the category mapper and each item through the item mapper, keyed by the category's id,
 * so both parts can be stored together.
 */
package com.ralmelor.familydaily.data.remote.family_daily.mappers.customization

import com.ralmelor.familydaily.data.local.db.entities.customization.SavableCustomShopping
import com.ralmelor.familydaily.data.remote.family_daily.models.customization.NetworkCustomShoppingCategory
import com.ralmelor.familydaily.mappers.Mapper
import javax.inject.Inject

class NetworkCustomShoppingToSavable @Inject constructor(private val networkCustomShoppingCategoryToEntityMapper: NetworkCustomShoppingCategoryToEntityMapper,private val networkCustomShoppingItemToEntityMapper: NetworkCustomShoppingItemToEntityMapper) : Mapper<NetworkCustomShoppingCategory, SavableCustomShopping> {
    override fun transform(networkCustomShoppingCategory: NetworkCustomShoppingCategory): SavableCustomShopping {
        return SavableCustomShopping(
            customShoppingCategoryEntity = networkCustomShoppingCategoryToEntityMapper.transform(networkCustomShoppingCategory),
            customShoppingItemEntities = networkCustomShoppingItemToEntityMapper.transform(networkCustomShoppingCategory.id!!,networkCustomShoppingCategory.items?: emptyList())
        )
    }
}
