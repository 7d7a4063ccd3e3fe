/*
 * Maps each home create option to the navigation destination id it opens, one id per constant.
 */
package com.ralmelor.familydaily.presentation.main.ui.home

import com.ralmelor.familydaily.R

enum class HomeCreateType() {
    EVENT, LIST, SHOPPING, MEAL;

    fun getNavigation(): Int = when (this) {
        EVENT -> R.id.navigation_calendar_2
        LIST -> R.id.navigation_list
        SHOPPING -> R.id.navigation_shopping
        MEAL -> R.id.navigation_meal_plan
    }

}
