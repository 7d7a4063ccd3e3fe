/*
 * Stores one recipe timestamp in a private preferences file through the BasePrefs file and editor.
 */
package com.ralmelor.familydaily.data.local.prefs

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class RecipePrefs @Inject constructor(
    @ApplicationContext private val context: Context
) : BasePrefs(context, RECIPE_PREFERENCES) {

    fun clear() {
        // Uses a fresh editor rather than the shared one, and removes every key in this file.
        sharedPreferences.edit().clear().apply()
    }


    /**
     * Reads 0 when nothing was stored or after clear().
     */
    var recipeCashedTime: Long
        get() = sharedPreferences.getLong(RECIPE_CASH_TIME, 0L)
        set(value) = editor.putLong(RECIPE_CASH_TIME, value).apply()


    companion object {
        private const val RECIPE_PREFERENCES = "recipe_preferences"
        private const val RECIPE_CASH_TIME = "recipe_cash_time"
    }
}
