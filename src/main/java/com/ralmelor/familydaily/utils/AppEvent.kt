/*
 * Names the app-wide events that FamilyDailyEventBus carries to its collectors.
 */
package com.ralmelor.familydaily.utils

enum class AppEvent {
    CREATE_EVENT,
    CREATE_LIST,
    CREATE_SHOPPING_LIST,
    CREATE_MEAL_PLAN_LIST,
    START_SYNCING,
    STOP_SYNCING,
    LOGOUT;
}
