/*
 * Builds the email notification settings screen as a list of section titles and switches, and
 * sends the user's changes to update use cases. Two streams feed uiState: a set of disabled
 * notification codes and a nullable summary email value. Whenever either stream emits, combine
 * rebuilds the whole list. Each switch carries a key from the companion object, and onChecked maps
 * that key back to a code or summary value. The view model keeps no mutable state of its own, so
 * the list changes only when the streams emit.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.notifications_settings.email_notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.domain.use_cases.profile.UpdateSummaryEmailUseCase
import com.ralmelor.familydaily.domain.use_cases.settings.GetEmailNotificationsStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.settings.GetSummaryEmailStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.settings.meal_type.UpdateNotificationUseCase
import com.ralmelor.familydaily.ui.model.SettingTitleUi
import com.ralmelor.familydaily.ui.model.SettingsSummaryEmailUi
import com.ralmelor.familydaily.ui.model.SettingsSwitchUi
import com.ralmelor.familydaily.ui.model.adapter.Item
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * uiState is an empty list until both streams have emitted once, because combine waits for a first
 * value from each. WhileSubscribed(5_000L) keeps collecting upstream for five seconds after the
 * last collector leaves.
 */
@HiltViewModel
class EmailNotificationsSettingsViewModel @Inject constructor(
    getEmailNotificationsStreamUseCase: GetEmailNotificationsStreamUseCase,
    getSummaryEmailStreamUseCase: GetSummaryEmailStreamUseCase,
    private val updateNotificationUseCase: UpdateNotificationUseCase,
    private val updateSummaryEmailUseCase: UpdateSummaryEmailUseCase,
) : ViewModel() {

    // disabledNotifications holds the codes of the notifications the user has turned off
    val uiState: StateFlow<List<Item>> =
        combine(
            getEmailNotificationsStreamUseCase(),
            getSummaryEmailStreamUseCase()
        ) { disabledNotifications, summaryEmailFrequency ->
            val titleList = SettingTitleUi(R.string.title_list)

            // Each switch is checked unless its code is in the disabled set. For example, if the
            // set holds only 302, this switch is on and the next one is off.
            val listSwitch = SettingsSwitchUi(
                key = NEW_LIST_ASSIGNED_TO_YOU,
                title = R.string.email_notifications_new_list_assigned_to_you,
                isChecked = 301 !in disabledNotifications
            )

            val listItemAssignedSwitch = SettingsSwitchUi(
                key = NEW_LIST_ITEMS_ASSIGNED_TO_YOU,
                title = R.string.email_notifications_new_list_items_assigned_to_you,
                isChecked = 302 !in disabledNotifications
            )

            val titleCalendar = SettingTitleUi(R.string.title_calendar)

            val invitationsSwitch = SettingsSwitchUi(
                key = INVITATIONS,
                title = R.string.email_notifications_invitations,
                isChecked = 401 !in disabledNotifications
            )

            val titleShoppingList = SettingTitleUi(R.string.title_shopping_list)

            val newShoppingListAssignedToYouSwitch = SettingsSwitchUi(
                key = NEW_SHOPPING_LIST_ASSIGNED_TO_YOU,
                title = R.string.email_notifications_new_shopping_list_assigned_to_you,
                isChecked = 601 !in disabledNotifications
            )

            val titleMealPlan = SettingTitleUi(R.string.title_meal_plan)

            val newMealAssignedToYouSwitch = SettingsSwitchUi(
                key = NEW_MEAL_ASSIGNED_TO_YOU,
                title = R.string.email_notifications_new_meal_assigned_to_you,
                isChecked = 801 !in disabledNotifications
            )

            val titleNextWeekAgenda = SettingTitleUi(R.string.notifications_next_week_agenda)

            // The switch checks for presence, not a specific value, so any non-null frequency,
            // including 0, shows it as on.
            val weeklyEmailSwitch = SettingsSwitchUi(
                key = WEEKLY_EMAIL,
                title = R.string.email_notifications_weekly_email,
                isChecked = summaryEmailFrequency != null
            )

            val summaryEmailUi = SettingsSummaryEmailUi(
                summaryEmail = summaryEmailFrequency ?: 0
            )

            // The order here is the display order, with each title followed by its switches. A
            // null frequency gives 11 items, and a value adds the summary row for 12.
            mutableListOf<Item>().apply {
                add(titleList)
                add(listSwitch)
                add(listItemAssignedSwitch)

                add(titleCalendar)
                add(invitationsSwitch)

                add(titleShoppingList)
                add(newShoppingListAssignedToYouSwitch)

                add(titleMealPlan)
                add(newMealAssignedToYouSwitch)

                add(titleNextWeekAgenda)
                add(weeklyEmailSwitch)
                if (summaryEmailFrequency != null) add(summaryEmailUi)
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000L),
            initialValue = listOf()
        )

    /**
     * isChecked is read only for WEEKLY_EMAIL. The other keys send just their code, and an unknown
     * key does nothing.
     */
    fun onChecked(key: String, isChecked: Boolean) {
        when (key) {
            NEW_LIST_ASSIGNED_TO_YOU ->
                updateNotificationUseCase(301)

            NEW_LIST_ITEMS_ASSIGNED_TO_YOU ->
                updateNotificationUseCase(302)

            INVITATIONS ->
                updateNotificationUseCase(401)

            NEW_SHOPPING_LIST_ASSIGNED_TO_YOU ->
                updateNotificationUseCase(601)

            NEW_MEAL_ASSIGNED_TO_YOU ->
                updateNotificationUseCase(801)

            // Turning the weekly email on starts it at 1. Turning it off sends null, which uiState
            // treats as off and uses to hide the frequency row.
            WEEKLY_EMAIL ->
                updateSummaryEmailUseCase(if (isChecked) 1 else null)
        }
    }

    /**
     * The chosen value is stored as is. Because it is non-null, uiState keeps the weekly switch on
     * and shows the value in the summary row.
     */
    fun onSummaryAgendaChanged(summaryAgenda: Int) {
        updateSummaryEmailUseCase(summaryAgenda)
    }


    /**
     * These keys are used both by the switches built in uiState and by the branches of onChecked,
     * so each must be unique and match in both places.
     */
    companion object {
        const val NEW_LIST_ASSIGNED_TO_YOU = "new_list_assigned_to_you"
        const val NEW_LIST_ITEMS_ASSIGNED_TO_YOU = "new_list_items_assigned_to_you"

        const val INVITATIONS = "invitations"

        const val NEW_SHOPPING_LIST_ASSIGNED_TO_YOU =
            "new_shopping_list_assigned_to_you"

        const val NEW_MEAL_ASSIGNED_TO_YOU = "new_meal_assigned_to_you"

        const val WEEKLY_EMAIL = "weekly_email"
    }
}
