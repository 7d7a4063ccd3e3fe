package com.ralmelor.familydaily.domain.mappers.meal

import com.ralmelor.familydaily.data.local.db.entities.meal.MealEntity
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.meal.Meal
import javax.inject.Inject

/**
 * Performs the conversion from [Meal] to [MealEntity].
 *
 * The [MealEntity] should have the synced flag set to `true`.
 */
class MealExternalToEntityMapper @Inject constructor() : Mapper<Meal, MealEntity> {

    /**
     * Data arriving from the external model is treated as already in sync, so the entity is never
     * marked unsynced here even if the incoming meal was edited elsewhere.
     */
    override fun transform(data: Meal): MealEntity {
        return with(data) {
            MealEntity(
                id = id,
                date = date,
                mealTime = mealTime,
                type = type,
                deleted = deleted,
                createdBy = createdBy,
                lastModDate = lastModDate,
                synced = true
            )
        }
    }
}
