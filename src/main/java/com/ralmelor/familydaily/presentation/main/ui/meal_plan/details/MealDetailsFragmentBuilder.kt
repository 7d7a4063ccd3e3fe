/*
 * Collects meal details arguments through lambda setters and wraps them in a MealsDetailsArgs
 * stored under one Bundle key. Callers set any fields, in any order, then call build() for a
 * fragment with arguments attached or buildArgs() for the Bundle alone; a setter called twice
 * keeps the last value.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details

import android.os.Bundle
import androidx.core.os.bundleOf
import com.ralmelor.familydaily.enums.MealType

class MealDetailsFragmentBuilder {

    companion object {
        const val KEY_MEALS_DETAILS_ARGUMENTS = "key_meals_details_arguments"
    }


    private var mealId: String? = null
    private var mealType: MealType? = null
    /**
     * Starts at 0L, and the builder always passes this value, so an unset date reaches the args as
     * 0 rather than the args' own current-time default.
     */
    private var date: Long = 0L
    private var dishId: String? = null

    fun mealId(block: () -> String) {
        mealId = block()
    }

    fun mealType(block: () -> MealType) {
        mealType = block()
    }

    fun date(block: () -> Long) {
        date = block()
    }

    fun dishId(block: () -> String) {
        dishId = block()
    }


    /**
     * Unset id, type and dish stay null in the args.
     */
    fun build(): MealsDetailsFragment {
        return MealsDetailsFragment().apply {
            arguments = bundleOf(
                KEY_MEALS_DETAILS_ARGUMENTS to MealsDetailsArgs(
                    mealId = mealId,
                    mealType = mealType,
                    date = date,
                    dishId = dishId
                )
            )
        }
    }
    /**
     * Produces the same Bundle as build() without creating a fragment, for use as navigation
     * arguments.
     */
    fun buildArgs() : Bundle{
        return bundleOf(
            KEY_MEALS_DETAILS_ARGUMENTS to MealsDetailsArgs(
                mealId = mealId,
                mealType = mealType,
                date = date,
                dishId = dishId
            )
        )
    }

}
