/*
 * Builds the network payload for a meal waiting to sync. Its item rows are mapped by the injected
 * meal item mapper, and the meal fields come from data.mealEntity.
 */
package com.ralmelor.familydaily.data.local.db.mappers.sync

import com.crazylegend.common.orFalse
import com.ralmelor.familydaily.data.local.db.entities.sync.MealToSync
import com.ralmelor.familydaily.data.local.db.mappers.meal.to_network.MealItemToSyncToNetworkMapper
import com.ralmelor.familydaily.data.remote.family_daily.models.meal.NetworkMeal
import com.ralmelor.familydaily.ext.toUnix
import com.ralmelor.familydaily.mappers.Mapper
import javax.inject.Inject

class MealToSyncToNetworkMapper @Inject constructor(
    private val mealItemDataToNetworkMapper: MealItemToSyncToNetworkMapper
) : Mapper<MealToSync, NetworkMeal> {
    override fun transform(data: MealToSync): NetworkMeal = data.mealEntity.run {
        // date and mealTime go through toUnix, and null values stay null. type is sent as
        // type.type and a null deleted flag becomes false. lastModDate is passed as it is, whereas
        // the list and sticky note mappers send its time value.
        NetworkMeal(id, date?.toUnix(), mealTime?.toUnix(), mealItemDataToNetworkMapper.transform(data.mealItemEntities),
            type.type, deleted.orFalse(), createdBy, lastModDate)
    }
}
