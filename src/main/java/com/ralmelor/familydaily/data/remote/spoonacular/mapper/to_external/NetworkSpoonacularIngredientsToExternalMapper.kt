/*
 * Maps Spoonacular ingredients into ShoppingListItem models for the user's chosen unit system and
 * assigns each one a shopping category. Each ingredient first gets an item filled from its raw
 * network fields. A US or metric measure block then overrides the quantity, the unit and a rebuilt
 * display name. Finally the categories are scanned for a name match, and the items are returned in
 * input order.
 */
package com.ralmelor.familydaily.data.remote.spoonacular.mapper.to_external

import com.ralmelor.familydaily.data.data_store.MealPlanSettingsDataStore
import com.ralmelor.familydaily.model.ShoppingCatalogCategory
import com.ralmelor.familydaily.model.ShoppingListItem
import com.ralmelor.familydaily.model.shopping.formatQuantity
import com.ralmelor.familydaily.spoonacular.data.network.models.NetworkSpoonacularIngredients
import com.ralmelor.familydaily.utils.randomId
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class NetworkSpoonacularIngredientsToExternalMapper @Inject constructor(
    private val mealPlanSettingsDataStore: MealPlanSettingsDataStore
) {
    suspend fun transform(
        networkSpoonacularIngredients: List<NetworkSpoonacularIngredients>,
        shoppingCategories: List<ShoppingCatalogCategory>
    ): List<ShoppingListItem> {
        val recipeIngredients = mutableListOf<ShoppingListItem>()
        // The unit system the user chose in the meal plan settings.
        val metrics = mealPlanSettingsDataStore.measure.first()
        networkSpoonacularIngredients.forEach { networkSpoonacularIngredient ->
            requireNotNull(networkSpoonacularIngredient.name)
            // Defaults come straight from the network data: a missing amount becomes 0.0 before
            // formatting, a missing originalName becomes an empty name, and the category stays
            // UNCATEGORIZED unless a match is found below.
            val shoppingItem = ShoppingListItem(
                id = randomId(),
                category = "UNCATEGORIZED",
                null,
                quantity = (networkSpoonacularIngredient.amount ?: 0.0).formatQuantity(),
                unit = networkSpoonacularIngredient.unit,
                name = networkSpoonacularIngredient.originalName ?: "",
                fullName = networkSpoonacularIngredient.original,
                false,
                false
            )

            // At most one branch runs, and US is tested first. If measures is null, or the
            // preference matches neither system, or that system's block is missing, the defaults
            // above are kept.
            when {
                networkSpoonacularIngredient.measures != null && metrics.isUS() && networkSpoonacularIngredient.measures?.us != null -> {
                    val us = networkSpoonacularIngredient.measures?.us

                    shoppingItem.quantity = (us?.amount ?: 0.0).formatQuantity()
                    shoppingItem.unit = us?.unitLong
                    // fullName is rebuilt from empty as amount, long unit and originalName joined
                    // by single spaces, with each empty part skipped. An amount of zero or less is
                    // left out, so amount 0, unitLong "pinch" and originalName "salt" give "pinch
                    // salt".
                    shoppingItem.fullName = ""

                    if ((us?.amount ?: 0.0) > 0.0) shoppingItem.fullName =
                        shoppingItem.fullName?.plus(us?.amount?.formatQuantity() ?: "")

                    if (us?.unitLong?.isNotEmpty() == true) {
                        if (shoppingItem.fullName?.isNotEmpty() == true) shoppingItem.fullName =
                            shoppingItem.fullName?.plus(" ")
                        shoppingItem.fullName = shoppingItem.fullName?.plus(us.unitLong ?: "")
                    }

                    if (networkSpoonacularIngredient.originalName?.isNotEmpty() == true) {
                        if (shoppingItem.fullName?.isNotEmpty() == true) shoppingItem.fullName = shoppingItem.fullName?.plus(" ")
                        shoppingItem.fullName = shoppingItem.fullName?.plus(networkSpoonacularIngredient.originalName ?: "")

                    }
                }

                networkSpoonacularIngredient.measures != null && metrics.isMetric() && networkSpoonacularIngredient.measures?.metric != null -> {
                    val metric = networkSpoonacularIngredient.measures?.metric

                    shoppingItem.quantity = (metric?.amount ?: 0.0).formatQuantity()
                    shoppingItem.unit = metric?.unitLong
                    // This is the same rebuild as the US branch, using the metric amount and long
                    // unit name.
                    shoppingItem.fullName = ""

                    if ((metric?.amount ?: 0.0) > 0.0) shoppingItem.fullName =
                        shoppingItem.fullName?.plus(metric?.amount?.formatQuantity() ?: "")

                    if (metric?.unitLong?.isNotEmpty() == true) {
                        if (shoppingItem.fullName?.isNotEmpty() == true) shoppingItem.fullName =
                            shoppingItem.fullName?.plus(" ")
                        shoppingItem.fullName = shoppingItem.fullName?.plus(metric.unitLong ?: "")
                    }

                    if (networkSpoonacularIngredient.originalName?.isNotEmpty() == true) {
                        if (shoppingItem.fullName?.isNotEmpty() == true) shoppingItem.fullName = shoppingItem.fullName?.plus(" ")
                        shoppingItem.fullName = shoppingItem.fullName?.plus(networkSpoonacularIngredient.originalName ?: "")
                    }
                }
            }

            // For each shopping category detect if any item fits in it
            shoppingCategories.run {
                // Categories are scanned in list order and the first match wins, so an ingredient
                // matching two categories lands in the earlier one. Names are compared lowercased
                // against both originalName and name.
                forEach { shoppingCategory ->
                    if (shoppingCategory.items.map { it.name.lowercase() }
                            .any { item -> item == networkSpoonacularIngredient.originalName?.lowercase() || item == networkSpoonacularIngredient.name?.lowercase() ||
                                    networkSpoonacularIngredient.name?.lowercase()?.contains(item) == true // checks if meal ingredient name has following name in it, example: ground beef andul steak, will map to BEEF
                                    } ) {
                        shoppingItem.category = shoppingCategory.id

                        // This leaves run only, ending the category scan for this ingredient while
                        // the outer forEach moves on to the next one.
                        return@run
                    }
                }
            }

            recipeIngredients.add(shoppingItem)
        }
        // The output has the same size and order as the input, and duplicate ingredients become
        // separate items with their own random ids.
        return recipeIngredients
    }
}
