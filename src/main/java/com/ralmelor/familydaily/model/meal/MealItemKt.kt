/*
 * Entry point for the MealItem DSL, plus lookup by id.
 */
package com.ralmelor.familydaily.model.meal

fun mealItem(block: MealItemBuilder.() -> Unit): MealItem {
    return MealItemBuilder().apply(block).build()
}

fun List<MealItem>.findById(id: String): MealItem? {
    return this.find { it.id == id }
}
