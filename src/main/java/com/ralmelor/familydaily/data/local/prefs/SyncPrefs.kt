/*
 * Records a last-synchronization timestamp for each kind of data in a private preferences file.
 * Every getter reads 0 when the key is missing, and every setter stores 0 for null, so a stored
 * null and "never synced" read the same. Writes go through one shared editor with apply(). clear()
 * removes the whole file, so every timestamp reads 0 afterwards.
 */
package com.ralmelor.familydaily.data.local.prefs

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SyncPrefs @Inject constructor(
    @ApplicationContext context: Context
) {

    private val sharedPreferences =
        context.getSharedPreferences(SYNCHRONIZATION_PREFERENCES, Context.MODE_PRIVATE)

    private val editor = sharedPreferences.edit()

    /**
     * The type is nullable, yet the getter never returns null; callers comparing against null will
     * never match.
     */
    var lastDateOfListSynch: Long?
        get() = sharedPreferences.getLong(LAST_DATE_OF_LIST_SYNCH, 0)
        set(value) = editor.putLong(LAST_DATE_OF_LIST_SYNCH, value ?: 0).apply()

    var lastDateOfStickNotesSynch: Long?
        get() = sharedPreferences.getLong(LAST_DATE_OF_STICKY_NOTES_SYNCH, 0)
        set(value) = editor.putLong(LAST_DATE_OF_STICKY_NOTES_SYNCH, value ?: 0).apply()


    var lastDateOfEventSynch: Long?
        get() = sharedPreferences.getLong(LAST_DATE_OF_EVENT_SYNCH, 0)
        set(value) = editor.putLong(LAST_DATE_OF_EVENT_SYNCH, value ?: 0).apply()


    var lastDateOfShoppingSynch: Long?
        get() = sharedPreferences.getLong(LAST_DATE_OF_SHOPPING_SYNCH, 0)
        set(value) = editor.putLong(LAST_DATE_OF_SHOPPING_SYNCH, value ?: 0).apply()

    var lastDateOfMealSynch: Long?
        get() = sharedPreferences.getLong(LAST_DATE_OF_MEAL_SYNCH, 0)
        set(value) = editor.putLong(LAST_DATE_OF_MEAL_SYNCH, value ?: 0).apply()


    var lastDateOfRecipeSynch: Long?
        get() = sharedPreferences.getLong(LAST_DATE_OF_RECIPE_SYNCH, 0)
        set(value) = editor.putLong(LAST_DATE_OF_RECIPE_SYNCH, value ?: 0).apply()

    var lastDateOfCustoSynch: Long?
        get() = sharedPreferences.getLong(LAST_DATE_OF_CUSTO_SYNCH, 0)
        set(value) = editor.putLong(LAST_DATE_OF_CUSTO_SYNCH, value ?: 0).apply()

    fun clear() {
        // Uses a fresh editor rather than the shared one, and removes all seven keys at once.
        sharedPreferences.edit().clear().apply()
    }

    companion object {
        private const val SYNCHRONIZATION_PREFERENCES = "synchronization_preferences"
        /**
         * Keys must match the stored strings exactly. This one ends in 2, and the sticky-notes key
         * below ends in Sync rather than Synch. Changing any key makes its timestamp read 0.
         */
        private const val LAST_DATE_OF_LIST_SYNCH = "LastDateOfListSynch2"
        private const val LAST_DATE_OF_STICKY_NOTES_SYNCH = "LastDateOfStickyNotesSync"
        private const val LAST_DATE_OF_EVENT_SYNCH = "LastDateOfEventSynch"
        private const val LAST_DATE_OF_SHOPPING_SYNCH = "LastDateOfShoppingSynch"
        private const val LAST_DATE_OF_MEAL_SYNCH = "LastDateOfMealSynch"
        private const val LAST_DATE_OF_RECIPE_SYNCH = "LastDateOfRecipeSynch"
        private const val LAST_DATE_OF_CUSTO_SYNCH = "LastDateOfCustoSynch"
    }
}
