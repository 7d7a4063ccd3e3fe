/*
 * Helpers for meal lists: a DSL entry point, lookups by meal id, type or item id, image
 * collection, and conversion to a calendar display model.
 */
package com.ralmelor.familydaily.model.meal

import com.ralmelor.familydaily.enums.MealType
import com.ralmelor.familydaily.ext.getToday
import com.ralmelor.familydaily.model.Document
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarMealUi

fun meal(block: MealBuilder.() -> Unit): Meal {
    return MealBuilder().apply(block).build()
}

fun MutableList<Meal>.findById(id: String): Meal? {
    return this.find { it.id == id }
}

fun MutableList<Meal>.findByType(mealType: MealType): Meal? {
    return this.find { it.type == mealType }
}

fun MutableList<Meal>.findMealItem(itemId: String): MealItem? {
    // Flattens every meal's items first, so the first match in meal order wins.
    return this.flatMap { it.items }.findById(itemId)
}

fun MutableList<Meal>.findByItemId(itemId: String): Meal? {
    return this.find { it.items.any { i -> i.id == itemId } }
}

fun List<Meal>.documents(): List<Document> {
    // Items whose recipe has no image are skipped.
    return this.flatMap { it.items }.mapNotNull { it.recipe.image }
}

fun Meal.toCalendarMealUi(): CalendarMealUi {
    return CalendarMealUi(
        this.id,
        items.joinToString(", ") { it.recipe.title },
        mealTime ?: getToday(),
    )
}
