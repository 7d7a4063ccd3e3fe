/*
 * Turns one network meal item into chef cross-ref rows, one row for each chef id, each linking
 * that id to the item's id.
 */
package com.ralmelor.familydaily.data.remote.family_daily.mappers.meal

import com.ralmelor.familydaily.data.local.db.entities.meal.MealItemChefCrossRef
import com.ralmelor.familydaily.data.remote.family_daily.models.meal.NetworkMealItem
import com.ralmelor.familydaily.mappers.Mapper
import javax.inject.Inject

class NetworkMealItemChefToEntityMapper @Inject constructor() : Mapper<NetworkMealItem, List<MealItemChefCrossRef>> {

    override fun transform(data: NetworkMealItem): List<MealItemChefCrossRef> {
        val mealItemId = requireNotNull(data.id)
        // Null or empty chefs give an empty list. The item id is still required up front.
        return data.chefs.orEmpty().map {
            MealItemChefCrossRef(mealItemIdMap = mealItemId, chefIdMap = it)
        }
    }

}
