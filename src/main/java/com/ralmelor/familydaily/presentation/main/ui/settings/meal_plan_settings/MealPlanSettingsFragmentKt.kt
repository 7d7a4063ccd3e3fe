/*
 * Reads a MaterialTimePicker selection as an (hour, minute) pair for meal time updates.
 */
@file:JvmName("MealPlanSettingsFragmentKt")

package com.ralmelor.familydaily.presentation.main.ui.settings.meal_plan_settings

import com.google.android.material.timepicker.MaterialTimePicker

fun MaterialTimePicker.time(): Pair<Int, Int> = hour to minute
