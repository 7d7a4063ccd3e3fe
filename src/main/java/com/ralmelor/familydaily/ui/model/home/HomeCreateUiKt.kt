/*
 * Builds one fixed list of four home create options, EVENT, LIST, SHOPPING and MEAL, each with its
 * own icon, title and description resources. The list is created once when this file's class is
 * initialized. getHomeCreateUiList hands back that same instance on every call, in the order
 * written here. The declared type is read-only List. JvmName fixes the class name that Java
 * callers see.
 */
@file:JvmName("HomeCreateUiKt")

package com.ralmelor.familydaily.ui.model.home

import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.presentation.main.ui.home.HomeCreateType

private val homeCreateUiList = listOf(
    HomeCreateUi(
        createType = HomeCreateType.EVENT,
        icon = R.drawable.ic_nav_calendar,
        title = R.string.home_create_new_event_title,
        description = R.string.home_create_new_event_description,
    ),
    HomeCreateUi(
        createType = HomeCreateType.LIST,
        icon = R.drawable.ic_nav_list,
        title = R.string.home_create_shared_list_title,
        description = R.string.home_create_shared_list_description,
    ),
    HomeCreateUi(
        createType = HomeCreateType.SHOPPING,
        icon = R.drawable.ic_nav_shopping,
        title = R.string.home_create_shopping_list_title,
        description = R.string.home_create_shopping_list_description,
    ),
    HomeCreateUi(
        createType = HomeCreateType.MEAL,
        icon = R.drawable.ic_nav_meal_plan,
        title = R.string.home_create_meal_plan_title,
        description = R.string.home_create_meal_plan_description,
    ),
)

fun getHomeCreateUiList(): List<HomeCreateUi> {
    return homeCreateUiList
}
