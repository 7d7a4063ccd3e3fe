/*
 * Adds a Fragment extension that configures a meal-details menu through its builder and shows it
 * on the hosting activity's fragment manager, tagged with the fragment's TAG.
 */
@file:JvmName("MealDetailsMenuBottomSheetDialogFragmentKt")

package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.menu

import androidx.fragment.app.Fragment

import com.crazylegend.common.TAG

fun Fragment.showMealDetailsMenu(block: MealDetailsMenuBuilder.() -> Unit) {
    val fragment = MealDetailsMenuBuilder().apply(block).build()
    fragment.show(requireActivity().supportFragmentManager, fragment.TAG)
}
