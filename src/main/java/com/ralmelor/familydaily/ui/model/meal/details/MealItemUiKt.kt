/*
 * Adds an Int extension that returns the number followed by a dot, so 3.dot() gives "3.".
 */
@file:JvmName("MealItemUiKt")

package com.ralmelor.familydaily.ui.model.meal.details

fun Int.dot() = "$this."
