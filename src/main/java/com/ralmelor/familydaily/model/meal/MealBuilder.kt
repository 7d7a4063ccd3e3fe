/*
 * Collects an id, meal type and date through lambda setters, then builds a Meal. The id defaults
 * to randomId(), and build throws NullPointerException if no type was set.
 */
package com.ralmelor.familydaily.model.meal

import com.ralmelor.familydaily.enums.MealType
import com.ralmelor.familydaily.utils.randomId

class MealBuilder {
    private var id: String = randomId()
    private var mealType: MealType? = null
    private var date: Long? = null

    fun id(block: () -> String) {
        id = block()
    }

    fun type(block: () -> MealType) {
        mealType = block()
    }

    fun date(block: () -> Long) {
        date = block()
    }

    fun build(): Meal {
        return Meal(id = id, date = date, type = mealType!!)
    }
}
