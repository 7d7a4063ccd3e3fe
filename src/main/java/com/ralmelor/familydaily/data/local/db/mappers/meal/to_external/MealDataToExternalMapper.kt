/*
 * Builds a Meal from a MealData, which pairs a meal entity with its item rows. Scalar fields come
 * from the entity, and the items go through the injected MealItemDataToExternalMapper.
 */
package com.ralmelor.familydaily.data.local.db.mappers.meal.to_external

import com.crazylegend.common.orFalse
import com.ralmelor.familydaily.data.local.db.entities.meal.MealData
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.meal.Meal
import javax.inject.Inject

class MealDataToExternalMapper @Inject constructor(
    private val mealItemDataToExternalMapper: MealItemDataToExternalMapper
) : Mapper<MealData, Meal> {
    override fun transform(data: MealData): Meal {
        return with(data) {
            // Fields are passed by position, so their order must match the Meal constructor. The
            // mapped items are copied into a new mutable list.
            Meal(
                mealEntity.id,
                mealEntity.date,
                mealEntity.mealTime,
                mealItemDataToExternalMapper.transform(mealItemDatas).toMutableList(),
                mealEntity.type,
                mealEntity.deleted.orFalse(),
                mealEntity.createdBy,
                mealEntity.lastModDate
            )
        }
    }
}
