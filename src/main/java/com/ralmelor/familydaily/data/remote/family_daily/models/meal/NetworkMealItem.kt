/*
 * Links a recipe to the chefs assigned to it. Reminders are kept as a list, and the single
 * reminder field is deprecated.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models.meal

data class NetworkMealItem(
        val id: String?,
        val recipe: NetworkRecipe?,
        val chefs: List<String>?,
        @Deprecated(message = "For multi-reminders logic use reminders")
        val reminder: Int?,
        val reminders: List<Int>?
)
