/*
 * Holds the user's recipe search criteria in a mutable data class and reports whether any of them
 * narrows the search.
 */
package com.ralmelor.familydaily.data.remote

import com.crazylegend.common.isNotNull
import com.ralmelor.familydaily.spoonacular.enums.CookTime
import com.ralmelor.familydaily.spoonacular.enums.Cuisine
import com.ralmelor.familydaily.spoonacular.enums.MealType

data class RecipesFilters(
    var query: String = "",
    var cuisine: List<Cuisine>? = null,
    var mealType: MealType? = null,
    var cookTime: CookTime? = null
) {
    /**
     * A null cuisine list counts as lacking Cuisine.ALL, so the default instance already reports
     * true; only a list containing ALL together with a blank query and unset meal type and cook
     * time gives false.
     */
    fun hasFilters(): Boolean =
        query.isNotBlank() || !cuisine.orEmpty().contains(Cuisine.ALL) || mealType?.getType().isNotNull() ||
            cookTime?.getMaxReadyTime().isNotNull()
}
