/*
 * Builds the calendar settings screen state and writes the user's choices back to storage. Three
 * stored settings and a subscription flag are combined into an ordered list of section titles,
 * plain rows and one switch, each row keyed by a CalendarSettingsMenu key, and exposed as a
 * StateFlow. The change handlers only write to the data store. New values come back through the
 * same flows and rebuild the list, so the ViewModel keeps no copy of the settings.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.data.PurchasesRepository
import com.ralmelor.familydaily.data.data_store.CalendarSettingsDataStore
import com.ralmelor.familydaily.enums.EventDuration
import com.ralmelor.familydaily.enums.Reminder
import com.ralmelor.familydaily.ui.model.SettingTitleUi
import com.ralmelor.familydaily.ui.model.SettingUi
import com.ralmelor.familydaily.ui.model.SettingsSwitchUi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CalendarSettingsViewModel @Inject constructor(
    private val calendarSettingsDataStore: CalendarSettingsDataStore,
    private val purchasesRepository: PurchasesRepository,
) : ViewModel() {

    /**
     * Starts false and is set once, after the repository answers, so a subscription prompt never
     * shows before that check finishes.
     */
    private val _showSubscription = MutableStateFlow(false)

    /**
     * Kotlin runs initializers and init blocks in declaration order, so this block has to stay
     * below _showSubscription, which must already exist when it is updated.
     */
    init {
        observeSubscriptionNeeded()
    }

    /**
     * combine emits only after all four flows have produced a value, and then rebuilds the whole
     * list on any change. WhileSubscribed(5000) keeps the upstream running for 5 seconds after the
     * last collector leaves, so a quick configuration change does not restart the reads. Until the
     * first combined value arrives, collectors see an empty item list.
     */
    val uiState: StateFlow<CalendarSettingsUiState> = combine(
        calendarSettingsDataStore.defaultEventDuration,
        calendarSettingsDataStore.defaultReminder,
        calendarSettingsDataStore.showDeclinedEvents,
        _showSubscription
    ) { defaultEventDuration, defaultReminder, showDeclinedEvents, showSubscription ->

        val list = listOf(
            SettingTitleUi(
                title = R.string.settings_title_general
            ),
            SettingUi(
                key = CalendarSettingsMenu.DEFAULT_EVENT_DURATION.key,
                title = R.string.calendar_settings_default_event_duration,
                settingData = defaultEventDuration
            ),
            SettingUi(
                key = CalendarSettingsMenu.DEFAULT_REMINDER.key,
                title = R.string.calendar_settings_default_reminder,
                settingData = defaultReminder
            ),
            SettingUi(
                key = CalendarSettingsMenu.EVENT_COLOR.key,
                title = R.string.calendar_settings_event_color,
            ),
            SettingUi(
                key = CalendarSettingsMenu.CONTENT_TO_DISPLAY.key,
                title = R.string.calendar_settings_content_to_display,
            ),
            SettingsSwitchUi(
                key = CalendarSettingsMenu.SHOW_DECLINED_EVENTS.key,
                title = R.string.calendar_settings_show_declined_events,
                isChecked = showDeclinedEvents == true
            ),
            SettingTitleUi(
                title = R.string.calendar_settings_import_calendar_to_family_daily,
            ),
            SettingUi(
                key = CalendarSettingsMenu.IMPORT_CALENDAR.key,
                title = R.string.calendar_settings_import_calendar,
            ),
        )
        // Calendar sharing entries are built but not shown in the list
        SettingTitleUi(
            title = R.string.calendar_settings_calendar_sharing,
        )
        SettingUi(
            key = CalendarSettingsMenu.SHARE_CALENDAR.key,
            title = R.string.calendar_settings_share_calendar,
        )
        // Only list reaches the state, so the order of the listOf entries above is the order the
        // rows appear in.
        CalendarSettingsUiState(
            items = list,
            showSubscription = showSubscription
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = CalendarSettingsUiState(emptyList())
    )

    /**
     * This is a single check for each ViewModel instance, not an ongoing observation. The update
     * lambda ignores the previous value and stores whatever the repository returns.
     */
    private fun observeSubscriptionNeeded() {
        viewModelScope.launch {
            _showSubscription.update {
                purchasesRepository.mustShowSubscriptionPage()
            }
        }
    }

    /**
     * The screen refreshes through uiState once the data store emits the stored value, not from
     * this call directly.
     */
    fun onDefaultEventDurationChanged(eventDuration: EventDuration) {
        calendarSettingsDataStore.updateDefaultEventDuration(eventDuration)
    }

    /**
     * A null reminder is passed through unchanged to the data store.
     */
    fun onDefaultReminderChanged(reminder: Reminder?) {
        calendarSettingsDataStore.updateDefaultReminder(reminder)
    }

    fun onShowDeclinedEventsChanged(showDeclinedEvents: Boolean) {
        calendarSettingsDataStore.updateShowDeclinedEvents(showDeclinedEvents)
    }
}
