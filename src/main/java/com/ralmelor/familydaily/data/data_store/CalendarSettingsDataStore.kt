/*
 * Persists calendar screen settings in a Preferences DataStore and exposes each one as a Flow over
 * the same preferences stream. Reads go through the Flow properties, most of them built by wrapper
 * flow classes over context.dataStore.data. Writes go through update functions, most of which
 * launch an edit in the injected external scope and return at once, so callers cannot await them.
 * setDefaults fills unset values, taking every profile id from ProfileRepository, and clear wipes
 * every key.
 */
package com.ralmelor.familydaily.data.data_store

import com.ralmelor.familydaily.di.ExternalScope

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.ralmelor.familydaily.data.repository.ProfileRepository
import com.ralmelor.familydaily.enums.CalendarViewType
import com.ralmelor.familydaily.enums.EventDuration
import com.ralmelor.familydaily.enums.Reminder
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * externalScope runs writes that outlive the caller's scope; profileRepository is used only by
 * setDefaults.
 */
class CalendarSettingsDataStore @Inject constructor(
    @ApplicationContext private val context: Context,
    @ExternalScope private val externalScope: CoroutineScope,
    private val profileRepository: ProfileRepository,
) {
    /**
     * Every property and update below reads or writes this one preferences file, named by
     * CALENDAR_PREFERENCES_NAME.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = CALENDAR_PREFERENCES_NAME)

    // Calendar usual settings
    val calendarDate: Flow<Long> = CalendarDateFlow(context.dataStore.data)
    /**
     * The value behind this flow is written by updateCalendarProfilesIds as one comma-joined
     * string.
     */
    val calendarProfilesIds: Flow<List<String>> = ProfileIdsFlow(context.dataStore.data)
    /**
     * Stored by enum value; a missing or unknown value reads as THREE_DAYS.
     */
    val calendarViewType: Flow<CalendarViewType> = ViewTypeFlow(context.dataStore.data)

    // Events settings
    val defaultEventDuration: Flow<EventDuration> = DefaultEventDurationFlow(context.dataStore.data)
    /**
     * Stored as Reminder.value like the event duration's minutes; an unknown or removed value
     * reads as null.
     */
    val defaultReminder: Flow<Reminder?> = context.dataStore.data.map { preferences ->
        preferences[CALENDAR_DEFAULT_REMINDER]?.let { Reminder.reminderOf(it) }
    }
    val showDeclinedEvents: Flow<Boolean> = CalendarShowDeclinedEventsFlow(context.dataStore.data)

    // Visibility settings
    val isEventsDisplayed: Flow<Boolean> = CalendarIsEventsDisplayedFlow(context.dataStore.data)
    val isListsDisplayed: Flow<Boolean> = CalendarIsListsDisplayedFlow(context.dataStore.data)
    val isShoppingListsDisplayed: Flow<Boolean> = CalendarIsShoppingListsDisplayedFlow(context.dataStore.data)
    val isMealPlanDisplayed: Flow<Boolean> = MealPlanDisplayedFlow(context.dataStore.data)

    /**
     * Writes a default only when a setting's first emitted value is null, or when the profile ids
     * are null or empty, so values already set are left alone. Only the profile-id write is
     * awaited, because the other updates launch in externalScope and may finish after this
     * returns.
     */
    suspend fun setDefaults() {
        if (calendarViewType.firstOrNull() == null) {
            updateCalendarViewType(CalendarViewType.THREE_DAYS)
        }

        // An empty stored list also counts as unset, so a selection of no profiles is replaced by
        // every repository id on the next call.
        if (calendarProfilesIds.firstOrNull().isNullOrEmpty()) {
            updateCalendarProfilesIds(profileRepository.getAllIds())
        }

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
     * The edit is launched in externalScope, so this returns before the value is saved and the
     * write outlives the caller's scope.
     */
    fun updateCalendarDate(date: Long) {
        externalScope.launch {
            context.dataStore.edit { preferences ->
                preferences[CALENDAR_DATE] = date
            }
        }
    }

    /**
     * Suspends until the write completes, unlike the other updates. Null removes the key; a list
     * is joined with commas, e.g. ["a", "b"] is stored as "a,b", and an empty list is stored as an
     * empty string.
     */
    suspend fun updateCalendarProfilesIds(ids: List<String>?) {
        context.dataStore.edit { preferences ->
            if (ids == null) {
                preferences.remove(CALENDAR_PROFILES_IDS)
            } else {
                preferences[CALENDAR_PROFILES_IDS] = ids.joinToString(",")
            }
        }
    }

    /**
     * Stores the constant's name string, e.g. THREE_DAYS is saved as "THREE_DAYS".
     */
    fun updateCalendarViewType(calendarViewType: CalendarViewType) {
        externalScope.launch {
            context.dataStore.edit { preferences ->
                preferences[CALENDAR_VIEW_TYPE] = calendarViewType.name
            }
        }
    }

    /**
     * Only the minutes count is stored, so DefaultEventDurationFlow gets back an Int rather than
     * the enum constant.
     */
    fun updateDefaultEventDuration(eventDuration: EventDuration) {
        externalScope.launch {
            context.dataStore.edit { preferences ->
                preferences[CALENDAR_DEFAULT_EVENT_DURATION] = eventDuration.minutes
            }
        }
    }

    /**
     * Null removes the key rather than storing a marker, and that is what makes defaultReminder
     * read null again.
     */
    fun updateDefaultReminder(reminder: Reminder?) {
        externalScope.launch {
            context.dataStore.edit { preferences ->
                if (reminder == null) {
                    preferences.remove(CALENDAR_DEFAULT_REMINDER)
                } else {
                    preferences[CALENDAR_DEFAULT_REMINDER] = reminder.value
                }
            }
        }
    }

    fun updateShowDeclinedEvents(showDeclinedEvents: Boolean) {
        externalScope.launch {
            context.dataStore.edit { preferences ->
                preferences[CALENDAR_SHOW_DECLINED_EVENTS] = showDeclinedEvents
            }
        }
    }

    fun updateIsEventsDisplayed(isEventsDisplayed: Boolean) {
        externalScope.launch {
            context.dataStore.edit { preferences ->
                preferences[CALENDAR_IS_EVENTS_DISPLAYED] = isEventsDisplayed
            }
        }
    }

    fun updateIsListsDisplayed(isListsDisplayed: Boolean) {
        externalScope.launch {
            context.dataStore.edit { preferences ->
                preferences[CALENDAR_IS_LISTS_DISPLAYED] = isListsDisplayed
            }
        }
    }

    fun updateIsShoppingListsDisplayed(isShoppingListsDisplayed: Boolean) {
        externalScope.launch {
            context.dataStore.edit { preferences ->
                preferences[CALENDAR_IS_SHOPPING_LISTS_DISPLAYED] = isShoppingListsDisplayed
            }
        }
    }

    fun updateIsMealPlanDisplayed(isMealPlanDisplayed: Boolean) {
        externalScope.launch {
            context.dataStore.edit { preferences ->
                preferences[CALENDAR_IS_MEAL_PLAN_DISPLAYED] = isMealPlanDisplayed
            }
        }
    }

    /**
     * Removes every key in this file, so every flow reads as unset until setDefaults or an update
     * writes again. This one runs on Dispatchers.IO, unlike the other updates.
     */
    fun clear() {
        externalScope.launch(Dispatchers.IO) {
            context.dataStore.edit { preferences ->
                preferences.clear()
            }
        }
    }

    companion object {
        /**
         * The file name on disk; changing it opens an empty preferences file and leaves the saved
         * settings behind.
         */
        const val CALENDAR_PREFERENCES_NAME = "calendar_preferences"

        /**
         * The key name strings are what gets persisted, so renaming one loses the value stored
         * under the old name.
         */
        internal val CALENDAR_DATE = longPreferencesKey("calendar_date")
        internal val CALENDAR_PROFILES_IDS = stringPreferencesKey("profiles_ids")
        internal val CALENDAR_VIEW_TYPE = stringPreferencesKey("view_type")

        internal val CALENDAR_DEFAULT_EVENT_DURATION = intPreferencesKey("event_duration")
        /**
         * Holds Reminder.value, and is absent when no default reminder is chosen.
         */
        internal val CALENDAR_DEFAULT_REMINDER = intPreferencesKey("default_reminder")
        internal val CALENDAR_SHOW_DECLINED_EVENTS = booleanPreferencesKey("show_declined_events")

        /**
         * setDefaults sets all four visibility flags below to true when they are unset.
         */
        internal val CALENDAR_IS_EVENTS_DISPLAYED = booleanPreferencesKey("is_events_displayed")
        internal val CALENDAR_IS_LISTS_DISPLAYED = booleanPreferencesKey("is_lists_displayed")
        internal val CALENDAR_IS_SHOPPING_LISTS_DISPLAYED = booleanPreferencesKey("is_shopping_lists_displayed")
        internal val CALENDAR_IS_MEAL_PLAN_DISPLAYED = booleanPreferencesKey("is_meal_plan_displayed")
    }
}
