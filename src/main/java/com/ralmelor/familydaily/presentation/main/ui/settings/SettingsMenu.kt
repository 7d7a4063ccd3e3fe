/*
 * Defines the fixed set of settings entries, each with a title string resource and a lowercase
 * text id. getId and toSettingsMenu form a round trip: getId turns an entry into text, and
 * toSettingsMenu turns that text back into the entry, returning null for anything else.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings

import androidx.annotation.StringRes
import com.ralmelor.familydaily.R

/**
 * Declaration order sets each entry's ordinal and the order values() returns, so reordering
 * entries changes both.
 */
enum class SettingsMenu {
    PROFILE,
    YOUR_FAMILY,
    YOUR_SUBSCRIPTION,
    RESTORE_PURCHASES,
    NOTIFICATIONS,
    HOME,
    CALENDAR,
    SHOPPING_LIST,
    MEAL_PLAN,
    BOTTOM_NAVIGATION,
    SEND_FEEDBACK,
    CONTACT_SUPPORT,
    HELP_CENTER,
    RATE_US,
    PRIVACY_POLICY,
    TERMS_OF_SERVICE,
    DEBUG;


    /**
     * The when covers every entry with no else, so adding an entry without a title fails to
     * compile; the result is a resource id, not the text.
     */
    @StringRes
    fun getTitle() = when (this) {
        PROFILE -> R.string.settings_profile
        YOUR_FAMILY -> R.string.settings_your_family
        YOUR_SUBSCRIPTION -> R.string.settings_your_subscription
        RESTORE_PURCHASES -> R.string.settings_restore_purchases
        NOTIFICATIONS -> R.string.settings_notifications
        HOME -> R.string.settings_home
        CALENDAR -> R.string.settings_calendar
        SHOPPING_LIST -> R.string.settings_shopping_list
        MEAL_PLAN -> R.string.settings_meal_plan
        BOTTOM_NAVIGATION -> R.string.settings_bottom_navigation
        SEND_FEEDBACK -> R.string.settings_send_feedback
        CONTACT_SUPPORT -> R.string.settings_contact_support
        HELP_CENTER -> R.string.settings_help_center
        RATE_US -> R.string.settings_rate_us
        PRIVACY_POLICY -> R.string.settings_privacy_policy
        TERMS_OF_SERVICE -> R.string.settings_terms_of_service
        DEBUG -> R.string.settings_debug
    }

    /**
     * Each id is the entry name in lowercase, e.g. MEAL_PLAN gives "meal_plan"; toSettingsMenu
     * needs every id to be distinct, since its when takes the first matching branch.
     */
    fun getId() = when (this) {
        PROFILE -> "profile"
        YOUR_FAMILY -> "your_family"
        YOUR_SUBSCRIPTION -> "your_subscription"
        RESTORE_PURCHASES -> "restore_purchases"
        NOTIFICATIONS -> "notifications"
        HOME -> "home"
        CALENDAR -> "calendar"
        SHOPPING_LIST -> "shopping_list"
        MEAL_PLAN -> "meal_plan"
        BOTTOM_NAVIGATION -> "bottom_navigation"
        SEND_FEEDBACK -> "send_feedback"
        CONTACT_SUPPORT -> "contact_support"
        HELP_CENTER -> "help_center"
        RATE_US -> "rate_us"
        PRIVACY_POLICY -> "privacy_policy"
        TERMS_OF_SERVICE -> "terms_of_service"
        DEBUG -> "debug"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive: "meal_plan" yields MEAL_PLAN, while "Meal_Plan",
         * "" or an unknown id yields null. Because of the else branch, the compiler won't flag a
         * new entry missing here, and its id would map to null.
         */
        fun toSettingsMenu(string: String): SettingsMenu? {
            return when (string) {
                PROFILE.getId() -> PROFILE
                YOUR_FAMILY.getId() -> YOUR_FAMILY
                YOUR_SUBSCRIPTION.getId() -> YOUR_SUBSCRIPTION
                RESTORE_PURCHASES.getId() -> RESTORE_PURCHASES
                NOTIFICATIONS.getId() -> NOTIFICATIONS
                HOME.getId() -> HOME
                CALENDAR.getId() -> CALENDAR
                SHOPPING_LIST.getId() -> SHOPPING_LIST
                MEAL_PLAN.getId() -> MEAL_PLAN
                BOTTOM_NAVIGATION.getId() -> BOTTOM_NAVIGATION
                SEND_FEEDBACK.getId() -> SEND_FEEDBACK
                CONTACT_SUPPORT.getId() -> CONTACT_SUPPORT
                HELP_CENTER.getId() -> HELP_CENTER
                RATE_US.getId() -> RATE_US
                PRIVACY_POLICY.getId() -> PRIVACY_POLICY
                TERMS_OF_SERVICE.getId() -> TERMS_OF_SERVICE
                DEBUG.getId() -> DEBUG
                else -> null
            }
        }
    }

}
