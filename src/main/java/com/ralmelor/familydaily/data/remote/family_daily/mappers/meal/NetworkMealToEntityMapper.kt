/*
 * Maps the top-level fields of a network meal onto a local meal entity.
 */
package com.ralmelor.familydaily.data.remote.family_daily.mappers.meal

import com.ralmelor.familydaily.data.local.db.entities.meal.MealEntity
import com.ralmelor.familydaily.data.remote.family_daily.models.meal.NetworkMeal
import com.ralmelor.familydaily.enums.MealType
import com.ralmelor.familydaily.ext.fromUnix
import com.ralmelor.familydaily.mappers.Mapper
import javax.inject.Inject

class NetworkMealToEntityMapper @Inject constructor() : Mapper<NetworkMeal, MealEntity> {

    override fun transform(data: NetworkMeal): MealEntity {
        // Id and type must be present or requireNotNull throws. A missing date or meal time stays
        // null rather than failing. The row is marked synced since it is built from network data.
        return MealEntity(
            id = requireNotNull(data.id),
            date = data.date?.fromUnix(),
            mealTime = data.mealTime?.fromUnix(),
            type = MealType.toMealType(requireNotNull(data.type)),
            deleted = data.deleted,
            createdBy = data.createdBy,
            lastModDate = data.lastModDate,
            synced = true
        )
    }
}
