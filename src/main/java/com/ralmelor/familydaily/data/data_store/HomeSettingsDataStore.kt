/*
 * Stores four home-screen visibility flags in a Preferences DataStore file and exposes each one as
 * a Flow. Each read flow maps the stored preferences to one flag and reports true when the key is
 * absent, so a missing entry looks the same as a stored true. Writes are launched as coroutines in
 * the injected external scope, so callers return before the edit is applied.
 */
package com.ralmelor.familydaily.data.data_store

import com.ralmelor.familydaily.di.ExternalScope

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class HomeSettingsDataStore @Inject constructor(
    @ApplicationContext private val context: Context,
    @ExternalScope private val externalScope: CoroutineScope,
) {
    companion object {
        private const val HOME_PREFERENCES_NAME = "home_preferences"

        /**
         * These key names are the stored identifiers, so renaming one leaves the value saved under
         * the old name unread.
         */
        private val HOME_IS_EVENTS_DISPLAYED = booleanPreferencesKey("is_events_displayed")
        private val HOME_IS_LISTS_DISPLAYED = booleanPreferencesKey("is_lists_displayed")
        private val HOME_IS_SHOPPING_LISTS_DISPLAYED = booleanPreferencesKey("is_shopping_lists_displayed")
        private val HOME_IS_MEAL_PLAN_DISPLAYED = booleanPreferencesKey("is_meal_plan_displayed")
    }

    /**
     * This delegate binds the DataStore to the file named by HOME_PREFERENCES_NAME, and every read
     * and edit in this class goes through it.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = HOME_PREFERENCES_NAME)

    /**
     * The flow emits again on every change to the file, not only to this key. The ?: true default
     * applies when the key was never written or was removed by clear.
     */
    val isEventsDisplayed: Flow<Boolean> = context.dataStore.data.map { preferences ->
        preferences[HOME_IS_EVENTS_DISPLAYED] ?: true
    }

    val isListsDisplayed: Flow<Boolean> = context.dataStore.data.map { preferences ->
        preferences[HOME_IS_LISTS_DISPLAYED] ?: true
    }

    val isShoppingListsDisplayed: Flow<Boolean> = context.dataStore.data.map { preferences ->
        preferences[HOME_IS_SHOPPING_LISTS_DISPLAYED] ?: true
    }

    val isMealPlanDisplayed: Flow<Boolean> = context.dataStore.data.map { preferences ->
        preferences[HOME_IS_MEAL_PLAN_DISPLAYED] ?: true
    }

    /**
     * Each check takes only the first emitted value. The update calls launch their writes and
     * return, so this function can finish before any write is stored.
     */
    suspend fun setDefaults() {
        if (isEventsDisplayed.firstOrNull() == null) {
            updateIsEventsDisplayed(true)
        }

        if (isListsDisplayed.firstOrNull() == null) {
            updateIsListsDisplayed(true)
        }

        if (isShoppingListsDisplayed.firstOrNull() == null) {
            updateIsShoppingListsDisplayed(true)
        }

        if (isMealPlanDisplayed.firstOrNull() == null) {
            updateIsMealPlanDisplayed(true)
        }
    }

    /**
     * The write is launched in externalScope rather than suspended, so it outlives the caller's
     * scope. Collectors see the new value only after the edit commits.
     */
    fun updateIsEventsDisplayed(isEventsDisplayed: Boolean) {
        externalScope.launch {
            context.dataStore.edit { settings ->
                settings[HOME_IS_EVENTS_DISPLAYED] = isEventsDisplayed
            }
        }
    }

    fun updateIsListsDisplayed(isListsDisplayed: Boolean) {
        externalScope.launch {
            context.dataStore.edit { settings ->
                settings[HOME_IS_LISTS_DISPLAYED] = isListsDisplayed
            }
        }
    }

    fun updateIsShoppingListsDisplayed(isShoppingListsDisplayed: Boolean) {
        externalScope.launch {
            context.dataStore.edit { settings ->
                settings[HOME_IS_SHOPPING_LISTS_DISPLAYED] = isShoppingListsDisplayed
            }
        }
    }

    fun updateIsMealPlanDisplayed(isMealPlanDisplayed: Boolean) {
        externalScope.launch {
            context.dataStore.edit { settings ->
                settings[HOME_IS_MEAL_PLAN_DISPLAYED] = isMealPlanDisplayed
            }
        }
    }

    fun clear() {
        // This runs on Dispatchers.IO, while the update methods use the scope's own dispatcher.
        externalScope.launch(Dispatchers.IO) {
            // All four removals happen in one edit, so they are applied together and collectors
            // then read true for every flag.
            context.dataStore.edit { settings ->
                settings.remove(HOME_IS_EVENTS_DISPLAYED)
                settings.remove(HOME_IS_LISTS_DISPLAYED)
                settings.remove(HOME_IS_SHOPPING_LISTS_DISPLAYED)
                settings.remove(HOME_IS_MEAL_PLAN_DISPLAYED)
            }
        }
    }
}
