/*
 * Builder used by the meal DSL that collects an id, which defaults to a random one, and a recipe
 * block, then produces a MealItem.
 */
package com.ralmelor.familydaily.model.meal

import com.ralmelor.familydaily.utils.randomId

@MealsDslMarker
class MealItemBuilder {
    var id: String = randomId()
    var recipe: Recipe? = null

    fun id(block: () -> String) {
        id = block()
    }

    fun recipe(block: RecipeBuilder.() -> Unit) {
        recipe = RecipeBuilder().apply(block).build()
    }

    fun build(): MealItem {
        // Throws if recipe was never called.
        return MealItem(id, recipe!!)
    }
}
