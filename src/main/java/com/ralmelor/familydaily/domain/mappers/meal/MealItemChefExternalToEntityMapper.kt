package com.ralmelor.familydaily.domain.mappers.meal

import com.ralmelor.familydaily.data.local.db.entities.meal.MealItemChefCrossRef
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.meal.MealItem
import javax.inject.Inject

/**
 * This is an abstraction mapping from a [MealItem] to potentially a list of cross references
 * [MealItemChefCrossRef] which reveal the relationship between the meal item and the associated
 * chef(s).
 *
 * ONE MealItem <- MANY MealItemChefCrossRef <- ONE Chef.
 */
class MealItemChefExternalToEntityMapper @Inject constructor() :
    Mapper<MealItem, List<MealItemChefCrossRef>> {

    /**
     * Throws IllegalArgumentException when the item has no id, since each cross reference needs it
     * as a key.
     */
    override fun transform(data: MealItem): List<MealItemChefCrossRef> {
        requireNotNull(data.id)
        // Null chefs produce an empty list rather than null, so callers can flatten the results
        // without a check.
        return data.chefs?.map { MealItemChefCrossRef(chefIdMap = it.id, mealItemIdMap = data.id) }
            .orEmpty()
    }
}
