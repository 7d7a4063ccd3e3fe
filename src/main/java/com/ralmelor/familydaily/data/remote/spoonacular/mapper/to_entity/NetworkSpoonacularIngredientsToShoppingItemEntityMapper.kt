/*
 * Converts Spoonacular ingredient records into shopping list item entities, one for each
 * ingredient and in input order. Each item is first built from the ingredient's top-level amount
 * and unit. If the ingredient carries measures, quantity, unit and fullName are then rewritten
 * from the US or metric measure chosen in the meal plan settings. After each item is added, the
 * catalog categories are scanned by name to give it a category id. transform suspends because it
 * reads the settings flow.
 */
package com.ralmelor.familydaily.data.remote.spoonacular.mapper.to_entity

import com.ralmelor.familydaily.data.data_store.MealPlanSettingsDataStore
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListItemEntity
import com.ralmelor.familydaily.model.ShoppingCatalogCategory
import com.ralmelor.familydaily.model.shopping.formatQuantity
import com.ralmelor.familydaily.spoonacular.data.network.models.NetworkSpoonacularIngredients
import com.ralmelor.familydaily.utils.randomId

import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * The settings store is the only state held; it is read once for each ingredient that has
 * measures.
 */
class NetworkSpoonacularIngredientsToShoppingItemEntityMapper @Inject constructor(
    private val mealPlanSettingsDataStore: MealPlanSettingsDataStore
) {

    /**
     * If any ingredient has a null name this throws IllegalArgumentException and returns nothing;
     * an empty ingredient list gives an empty result.
     */
    suspend fun transform(
        networkSpoonacularIngredients: List<NetworkSpoonacularIngredients>,
        shoppingDatas: List<ShoppingCatalogCategory>
    ): List<ShoppingListItemEntity> {
        val shoppingItems = mutableListOf<ShoppingListItemEntity>()
        // map is used only for its side effect of appending to shoppingItems, and the list it
        // returns is discarded.
        networkSpoonacularIngredients.map { networkSpoonacularIngredients ->
            requireNotNull(networkSpoonacularIngredients.name)

            // Defaults are category UNCATEGORIZED, quantity from amount with null read as 0.0, and
            // both flags false; the measure block below may overwrite quantity, unit and fullName.
            shoppingItems.add(
                ShoppingListItemEntity(
                    randomId(),
                    "UNCATEGORIZED",
                    null,
                    (networkSpoonacularIngredients.amount ?: 0.0).formatQuantity(),
                    networkSpoonacularIngredients.unit,
                    networkSpoonacularIngredients.originalName ?: "",
                    networkSpoonacularIngredients.original ?: "",
                    false,
                    false,
                    null
                ).apply {
                    if (networkSpoonacularIngredients.measures != null) {
                        // The unit system the user chose in the meal plan settings.
                        val metrics = mealPlanSettingsDataStore.measure.first()
                        // If the preferred system's measure is null, or the setting is neither US
                        // nor metric, the defaults built above stay as they are.
                        if (metrics.isUS() && networkSpoonacularIngredients.measures?.us != null) {
                            this.apply {
                                quantity =
                                    (networkSpoonacularIngredients.measures?.us?.amount ?: 0.0).formatQuantity()
                                unit = networkSpoonacularIngredients.measures?.us?.unitLong

                                // Find full name
                                fullName = ""
                                // fullName is built from amount, long unit and originalName. Each
                                // part is joined by one space only when text already precedes it,
                                // so a zero amount leaves no leading space. Example: amount 1.5,
                                // unitLong cups and originalName sugar give "1.5 cups sugar". In
                                // this branch the amount is the raw Double text, not
                                // formatQuantity.
                                if ((networkSpoonacularIngredients.measures?.us?.amount
                                        ?: 0.0) > 0.0) {
                                    fullName = fullName?.let { it ->
                                        "$it${networkSpoonacularIngredients.measures?.us?.amount ?: ""}"
                                    }
                                }
                                // An empty or null unitLong adds nothing, and no space is added
                                // for it.
                                if (!networkSpoonacularIngredients.measures?.us?.unitLong.isNullOrEmpty()) {
                                    if (!fullName.isNullOrEmpty()) {
                                        fullName = fullName?.plus(" ")
                                    }
                                    fullName =
                                        fullName?.plus(networkSpoonacularIngredients.measures?.us?.unitLong
                                            ?: "")
                                }

                                if (!networkSpoonacularIngredients.originalName.isNullOrEmpty()) {
                                    if (!fullName.isNullOrEmpty()) {
                                        fullName = fullName?.plus(" ")
                                    }
                                    fullName =
                                        fullName?.plus(networkSpoonacularIngredients.originalName
                                            ?: "")
                                }
                            }
                        } else if (metrics.isMetric() && networkSpoonacularIngredients.measures?.metric != null) {
                            // Same steps as the US branch, except that the amount in fullName goes
                            // through formatQuantity.
                            this.apply {
                                quantity =
                                    (networkSpoonacularIngredients.measures?.metric?.amount ?: 0.0).formatQuantity()
                                unit = networkSpoonacularIngredients.measures?.metric?.unitLong

                                // Find full name
                                fullName = ""
                                // Example: amount 0.0, unitLong grams and originalName flour skip
                                // the amount and give "grams flour".
                                if ((networkSpoonacularIngredients.measures?.metric?.amount
                                        ?: 0.0) > 0.0) {
                                    fullName = fullName?.let { it ->
                                        "$it${
                                            networkSpoonacularIngredients.measures?.metric?.amount?.let { it.formatQuantity() }
                                                ?: ""
                                        }"
                                    }
                                }
                                if (!networkSpoonacularIngredients.measures?.metric?.unitLong.isNullOrEmpty()) {
                                    if (!fullName.isNullOrEmpty()) {
                                        fullName = fullName?.plus(" ")
                                    }
                                    fullName =
                                        fullName?.plus(networkSpoonacularIngredients.measures?.metric?.unitLong
                                            ?: "")
                                }

                                if (!networkSpoonacularIngredients.originalName.isNullOrEmpty()) {
                                    if (!fullName.isNullOrEmpty()) {
                                        fullName = fullName?.plus(" ")
                                    }
                                    fullName =
                                        fullName?.plus(networkSpoonacularIngredients.originalName
                                            ?: "")
                                }
                            }
                        }
                    }
                })

            // Predict shopping item category
            for (shoppingData in shoppingDatas) {
                val models = shoppingData.items
                // Categories are tried in list order and the first one with a matching item wins.
                // A label matches when it equals originalName or name, or when name merely
                // contains it, so a label egg would match the name eggplant. Lowercasing uses
                // Locale.ROOT so the result does not depend on the device locale.
                if (models.map { it.name.lowercase(java.util.Locale.ROOT) }.any { label ->
                        label == networkSpoonacularIngredients.originalName?.lowercase(java.util.Locale.ROOT) ||
                                label == networkSpoonacularIngredients.name?.lowercase(java.util.Locale.ROOT) ||
                                networkSpoonacularIngredients.name?.lowercase(java.util.Locale.ROOT)
                                    ?.contains(label) == true
                    }) {
                    // last() is the item just added for this ingredient, because exactly one item
                    // is appended on each iteration.
                    shoppingItems.last().category = shoppingData.id
                    break
                }
            }
        }
        return shoppingItems
    }

}
