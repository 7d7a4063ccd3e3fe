/*
 * Keeps on/off flags for first-use tips in its own private preferences file. Every flag reads true
 * until something writes it, so a tip shows by default until a setter stores false. Setters write
 * through one editor shared by all properties and persist with apply(), which returns before the
 * disk write finishes. The class does not extend BasePrefs but builds the same file-plus-editor
 * pair itself.
 */
package com.ralmelor.familydaily.data.local.prefs

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class NewUserTipsPrefs @Inject constructor(
    @ApplicationContext context: Context
) {

    private val sharedPreferences =
        context.getSharedPreferences(USER_NEW_HINTS_PREFERENCES, Context.MODE_PRIVATE)

    /**
     * One editor serves all setters; each setter does one put followed by apply(), so every write
     * is persisted on its own call.
     */
    private val editor = sharedPreferences.edit()


    /**
     * The default of true means a missing key, such as on a fresh install or after the file is
     * wiped, shows the tip again.
     */
    var isListAllTabTipVisible: Boolean
        get() = sharedPreferences.getBoolean(IS_LIST_ALL_TAB_TIP_VISIBLE, true)
        set(value) = editor.putBoolean(IS_LIST_ALL_TAB_TIP_VISIBLE, value).apply()


    var isListAssignedToYouTabTipVisible: Boolean
        get() = sharedPreferences.getBoolean(IS_LIST_ASSIGNED_TO_YOU_TAB_TIP_VISIBLE, true)
        set(value) = editor.putBoolean(IS_LIST_ASSIGNED_TO_YOU_TAB_TIP_VISIBLE, value).apply()


    var isShoppingAllTabTipVisible: Boolean
        get() = sharedPreferences.getBoolean(IS_SHOPPING_ALL_TAB_TIP_VISIBLE, true)
        set(value) = editor.putBoolean(IS_SHOPPING_ALL_TAB_TIP_VISIBLE, value).apply()


    var isRecipesExploreTabTipVisible: Boolean
        get() = sharedPreferences.getBoolean(IS_RECIPES_EXPLORE_TAB_TIP_VISIBLE, true)
        set(value) = editor.putBoolean(IS_RECIPES_EXPLORE_TAB_TIP_VISIBLE, value).apply()


    var isAddIngredientsTipVisible: Boolean
        get() = sharedPreferences.getBoolean(IS_ADD_INGREDIENT_TIP_VISIBLE, true)
        set(value) = editor.putBoolean(IS_ADD_INGREDIENT_TIP_VISIBLE, value).apply()


    var isCustomizeCatalogTipVisible: Boolean
        get() = sharedPreferences.getBoolean(IS_CUSTOMIZE_CATALOG_TIP_VISIBLE, true)
        set(value) = editor.putBoolean(IS_CUSTOMIZE_CATALOG_TIP_VISIBLE, value).apply()


    var isGoogleAccountCalendarsTipVisible: Boolean
        get() = sharedPreferences.getBoolean(IS_GOOGLE_ACCOUNT_CALENDARS_TIP_VISIBLE, true)
        set(value) = editor.putBoolean(IS_GOOGLE_ACCOUNT_CALENDARS_TIP_VISIBLE, value).apply()


    /**
     * These strings are the keys on disk; renaming one orphans the saved value, and the matching
     * tip then reads true again.
     */
    companion object {
        private const val USER_NEW_HINTS_PREFERENCES = "user_new_hints_preferences"
        private const val IS_LIST_ALL_TAB_TIP_VISIBLE = "is_list_all_tab_tip_visible"
        private const val IS_LIST_ASSIGNED_TO_YOU_TAB_TIP_VISIBLE = "is_list_assigned_to_you_tab_tip_visible"
        private const val IS_SHOPPING_ALL_TAB_TIP_VISIBLE = "is_shopping_all_tab_tip_visible"
        private const val IS_RECIPES_EXPLORE_TAB_TIP_VISIBLE = "is_recipes_explore_tab_tip_visible"
        private const val IS_ADD_INGREDIENT_TIP_VISIBLE = "is_add_ingredient_tip_visible"
        private const val IS_CUSTOMIZE_CATALOG_TIP_VISIBLE = "is_customize_catalog_tip_visible"
        private const val IS_GOOGLE_ACCOUNT_CALENDARS_TIP_VISIBLE = "is_google_account_calendars_tip_visible"
    }
}
