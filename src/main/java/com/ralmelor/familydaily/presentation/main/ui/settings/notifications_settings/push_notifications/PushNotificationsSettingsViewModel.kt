/*
 * Turns a stream of notification-type ids into the rows of a push-notification settings screen,
 * and sends a tapped row's id on to an update use case. Each emission of uiState rebuilds the
 * whole list. A switch shows checked when its id is missing from the emitted list. The master row
 * (id 1) also controls the last argument of every other switch. onChecked maps a row's string key
 * back to the same id, so every key and id pair must match between the list builder and the when
 * branches.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.notifications_settings.push_notifications

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.domain.use_cases.settings.GetPushNotificationsStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.settings.meal_type.UpdateNotificationUseCase
import com.ralmelor.familydaily.ui.model.SettingTitleUi
import com.ralmelor.familydaily.ui.model.SettingsSwitchUi
import com.ralmelor.familydaily.ui.model.adapter.Item
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * Hilt supplies both use cases. The stream use case is only read while uiState is being built, so
 * it is not stored as a property. uiState starts as an empty list and keeps collecting upstream
 * for 5000 ms after the last subscriber leaves, so a quick rotation does not restart the stream.
 */
@HiltViewModel
class PushNotificationsSettingsViewModel @Inject constructor(
    getPushNotificationsStreamUseCase: GetPushNotificationsStreamUseCase,
    private val updateNotificationUseCase: UpdateNotificationUseCase
) : ViewModel() {

    // The stream holds the ids of the notification types that are turned off
    val uiState: StateFlow<List<Item>> = combine(
        getPushNotificationsStreamUseCase.invoke()
    ) { (notificationList) ->
        Log.d("PushNotificationsSettingsViewModel", notificationList.toString())

        // combine over a single flow hands the lambda an array of one element, which the lambda
        // parameter destructures into notificationList. Example: the emission [1, 202] makes
        // allowNotification false. Every later row then gets false as its last argument, while
        // each row still shows its own state, so row 202 shows unchecked and row 201 shows
        // checked.
        val allowNotification = !notificationList.contains(1)
        // Rows follow display order: the master switch, then one title and its switches for each
        // section. The master's last argument is always true, so it never depends on itself. Each
        // other row's last argument is allowNotification. In the shopping-list section, the row
        // for 504 comes before the row for 503, so ids are not in ascending order here.
        listOf<Item>(
            SettingsSwitchUi(
                ALLOW_NOTIFICATIONS,
                R.string.push_notifications_allow_notifications,
                allowNotification,
                true
            ),
            SettingTitleUi(R.string.title_list),
            SettingsSwitchUi(
                LIST_UPCOMING_DUES,
                R.string.push_notifications_list_upcoming_dues,
                !notificationList.contains(101),
                allowNotification
            ),
            SettingsSwitchUi(
                LIST_NEW_LIST_ASSIGNED_TO_YOU,
                R.string.push_notifications_list_new_list_assigned_to_you,
                !notificationList.contains(102),
                allowNotification
            ),
            SettingsSwitchUi(
                LIST_NEW_LIST_ITEMS_ASSIGNED_TO_YOU,
                R.string.push_notifications_list_new_list_items_assigned_to_you,
                !notificationList.contains(103),
                allowNotification
            ),
            SettingsSwitchUi(
                LIST_DELETION,
                R.string.push_notifications_list_deletion,
                !notificationList.contains(104),
                allowNotification
            ),
            SettingTitleUi(R.string.title_calendar),
            SettingsSwitchUi(
                CALENDAR_UPCOMING_EVENTS,
                R.string.push_notifications_calendar_upcoming_events,
                !notificationList.contains(201),
                allowNotification
            ),
            SettingsSwitchUi(
                CALENDAR_INVITATIONS,
                R.string.push_notifications_calendar_invitations,
                !notificationList.contains(202),
                allowNotification
            ),
            SettingsSwitchUi(
                CALENDAR_INVITEE_RESPONSES,
                R.string.push_notifications_calendar_invitee_responses,
                !notificationList.contains(203),
                allowNotification
            ),
            SettingTitleUi(R.string.title_shopping_list),
            SettingsSwitchUi(
                SHOPPING_LIST_UPCOMING_SHOPPING_LISTS,
                R.string.push_notifications_shopping_list_upcoming_shopping_lists,
                !notificationList.contains(501),
                allowNotification
            ),
            SettingsSwitchUi(
                SHOPPING_LIST_NEW_SHOPPING_LIST_ASSIGNED_TO_YOU,
                R.string.push_notifications_shopping_list_new_shopping_list_assigned_to_you,
                !notificationList.contains(502),
                allowNotification
            ),
            SettingsSwitchUi(
                SHOPPING_LIST_ITEM_CHECKED,
                R.string.push_notifications_shopping_list_item_checked,
                !notificationList.contains(504),
                allowNotification
            ),
            SettingsSwitchUi(
                SHOPPING_LIST_DELETION,
                R.string.push_notifications_shopping_list_deletion,
                !notificationList.contains(503),
                allowNotification
            ),
            SettingTitleUi(R.string.title_meal_plan),
            SettingsSwitchUi(
                MEAL_PLAN_UPCOMING_MEALS,
                R.string.push_notifications_meal_plan_upcoming_meals,
                !notificationList.contains(701),
                allowNotification
            ),
            SettingsSwitchUi(
                MEAL_PLAN_NEW_MEAL_ASSIGNED_TO_YOU,
                R.string.push_notifications_meal_plan_new_meal_assigned_to_you,
                !notificationList.contains(702),
                allowNotification
            )
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = emptyList()
    )

    /**
     * Only the id is passed to the use case, with no checked value, and nothing is updated
     * locally. Any change reaches the screen only when the stream emits again and uiState rebuilds
     * the list. A key that matches no constant falls through the when statement and does nothing.
     */
    fun onChecked(key: String) {
        when (key) {
            // Id 1 is the master row. Once the stream reflects this change, the last argument of
            // every other row flips together on the next rebuild.
            ALLOW_NOTIFICATIONS -> updateNotificationUseCase.invoke(1)
            LIST_UPCOMING_DUES -> updateNotificationUseCase.invoke(101)
            LIST_NEW_LIST_ASSIGNED_TO_YOU -> updateNotificationUseCase.invoke(
                102
            )
            LIST_NEW_LIST_ITEMS_ASSIGNED_TO_YOU ->
                updateNotificationUseCase.invoke(
                103
            )
            LIST_DELETION -> updateNotificationUseCase.invoke(104)
            CALENDAR_UPCOMING_EVENTS ->
                updateNotificationUseCase.invoke(
                201
            )
            CALENDAR_INVITATIONS ->
                updateNotificationUseCase.invoke(202)
            CALENDAR_INVITEE_RESPONSES ->
                updateNotificationUseCase.invoke(
                203
            )
            SHOPPING_LIST_UPCOMING_SHOPPING_LISTS ->
                updateNotificationUseCase.invoke(
                501
            )
            SHOPPING_LIST_NEW_SHOPPING_LIST_ASSIGNED_TO_YOU ->
                updateNotificationUseCase.invoke(
                502
            )
            // Here deletion maps to 503 and item-checked to 504, while uiState lists the 504 row
            // first. Keep both places on the same pairing if either one changes.
            SHOPPING_LIST_DELETION ->
                updateNotificationUseCase.invoke(503)
            SHOPPING_LIST_ITEM_CHECKED ->
                updateNotificationUseCase.invoke(
                504
            )
            // The meal-plan keys map to 701 and 702, the same ids uiState checks for those two
            // rows.
            MEAL_PLAN_UPCOMING_MEALS -> updateNotificationUseCase.invoke(
                701
            )
            MEAL_PLAN_NEW_MEAL_ASSIGNED_TO_YOU -> updateNotificationUseCase.invoke(
                702
            )
        }
    }

    /**
     * The keys are shared by the rows built in uiState and the branches in onChecked, and they are
     * compared by string equality. Two keys with the same value would both go to the first
     * matching branch, so each value must stay unique.
     */
    companion object {
        const val ALLOW_NOTIFICATIONS = "allow_notifications"
        const val LIST_UPCOMING_DUES = "list_upcoming_dues"
        const val LIST_NEW_LIST_ASSIGNED_TO_YOU = "list_new_list_assigned_to_you"
        const val LIST_NEW_LIST_ITEMS_ASSIGNED_TO_YOU =
            "list_new_list_items_assigned_to_you"
        const val LIST_DELETION = "list_deletion"
        const val CALENDAR_UPCOMING_EVENTS = "calendar_upcoming_events"
        const val CALENDAR_INVITATIONS = "calendar_invitations"
        const val CALENDAR_INVITEE_RESPONSES = "calendar_invitee_responses"
        const val SHOPPING_LIST_UPCOMING_SHOPPING_LISTS =
            "shopping_list_upcoming_shopping_lists"
        const val SHOPPING_LIST_NEW_SHOPPING_LIST_ASSIGNED_TO_YOU =
            "shopping_list_new_shopping_list_assigned_to_you"
        const val SHOPPING_LIST_DELETION = "shopping_list_deletion"
        const val SHOPPING_LIST_ITEM_CHECKED = "shopping_list_item_checked"
        const val MEAL_PLAN_UPCOMING_MEALS = "meal_plan_upcoming_meals"
        const val MEAL_PLAN_NEW_MEAL_ASSIGNED_TO_YOU = "meal_plan_new_meal_assigned_to_you"
    }
}
