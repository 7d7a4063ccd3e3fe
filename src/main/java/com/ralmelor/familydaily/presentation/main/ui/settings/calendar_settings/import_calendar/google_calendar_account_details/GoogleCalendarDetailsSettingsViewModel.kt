/*
 * Drives the settings page for one Google calendar of one account. initialize stores the account
 * name and calendar identifier and starts collecting the calendar's settings stream; each non-null
 * emission becomes a title and four rows in uiState. The three change handlers first write the new
 * value into uiState. Each then calls its update use case in externalScope, and on a
 * non-cancellation failure writes back a rollback value and sets errorMessage, which onErrorShown
 * clears. Each handler cancels its own previous job, so a newer change of the same kind replaces
 * an older one still in flight.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendar_account_details

import com.ralmelor.familydaily.di.ExternalScope
import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crazylegend.common.getTAG
import com.crazylegend.common.orFalse
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.data.errorMessage
import com.ralmelor.familydaily.domain.use_cases.settings.GetGoogleAccountCalendarStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.settings.UpdateGoogleCalendarProfilesUseCase
import com.ralmelor.familydaily.domain.use_cases.settings.UpdateGoogleCalendarShareEnableUseCase
import com.ralmelor.familydaily.domain.use_cases.settings.UpdateGoogleCalendarVisibilityUseCase
import com.ralmelor.familydaily.presentation.main.ui.settings.ErrorMessage
import com.ralmelor.familydaily.ui.model.EventVisibilitySettingData
import com.ralmelor.familydaily.ui.model.SettingUi
import com.ralmelor.familydaily.ui.model.SettingsGoogleCalendarUi
import com.ralmelor.familydaily.ui.model.SettingsSwitchUi
import com.ralmelor.familydaily.ui.model.WhoCanViewSettingData
import com.ralmelor.familydaily.ui.model.adapter.Item
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * These hold the same strings as the private WHO_CAN_VIEW_KEY and ACCOUNT_VISIBILITY_KEY, which
 * this class uses for its row lookups.
 */
const val KEY_WHO_CAN_VIEW_CALENDAR = "who_can_view_calendar"
const val KEY_EVENT_VISIBILITY = "key_event_visibility"

/**
 * Cancels the job only while it is still active. It is called on a handler's previous job before a
 * new one replaces it.
 */
fun Job.cancelActiveJob() {
    if (isActive) cancel()
}

@HiltViewModel
class GoogleCalendarDetailsSettingsViewModel @Inject constructor(
    private val getGoogleAccountCalendarStreamUseCase: GetGoogleAccountCalendarStreamUseCase,
    private val updateGoogleCalendarAccountShareEnableUseCase: UpdateGoogleCalendarShareEnableUseCase,
    private val updateGoogleCalendarVisibilityUseCase: UpdateGoogleCalendarVisibilityUseCase,
    private val updateGoogleCalendarProfilesUseCase: UpdateGoogleCalendarProfilesUseCase,
    @ExternalScope private val externalScope: CoroutineScope
) : ViewModel() {

    /**
     * Guards initialize so that later calls neither overwrite accountName and identifier nor start
     * a second collection of the settings stream.
     */
    private var isInitialized = false

    /**
     * Set only by initialize; a change handler called before initialize throws
     * UninitializedPropertyAccessException when it reads these.
     */
    private lateinit var accountName: String
    private lateinit var identifier: String

    private val _uiState = MutableStateFlow(GoogleCalendarDetailsSettingsUiState())

    val uiState: StateFlow<GoogleCalendarDetailsSettingsUiState> = _uiState.asStateFlow()

    /**
     * Latest job for each kind of change, kept so that the next change of the same kind can cancel
     * it.
     */
    private var updateShareEnableJob: Job? = null
    private var updateVisibilityJob: Job? = null
    private var updateProfilesJob: Job? = null

    fun initialize(accountName: String, identifier: String) {
        if (isInitialized) return

        this.accountName = accountName
        this.identifier = identifier

        collectGoogleCalendarSettings()

        isInitialized = true
    }

    private fun collectGoogleCalendarSettings() {
        // Collected in viewModelScope, so the stream stops when the ViewModel is cleared. Each
        // emission rebuilds every row, replacing any optimistic edits the handlers made.
        viewModelScope.launch {
            getGoogleAccountCalendarStreamUseCase.invoke(accountName, identifier).collect { googleCalendarSettings ->
                googleCalendarSettings ?: return@collect
                // Row order is calendar header, sharing switch, event visibility, then
                // who-can-view. Missing fields fall back to empty text, the colour "#FFFFFF",
                // sharing off and visibility 0.
                val items = buildList<Item> {
                    add(
                        SettingsGoogleCalendarUi(
                            id = googleCalendarSettings.identifier.orEmpty(),
                            color = googleCalendarSettings.color ?: "#FFFFFF",
                            title = googleCalendarSettings.name.orEmpty(),
                            shareEnable = googleCalendarSettings.shareEnable.orFalse(),
                            lastServerSyncDate = googleCalendarSettings.lastServerSyncDate,
                            isViewMode = true
                        )
                    )
                    // The switch is keyed by the calendar identifier. updateShareEnableUiState
                    // finds it by comparing that key with the id passed to
                    // onGoogleCalendarShareEnableChanged.
                    add(
                        SettingsSwitchUi(
                            key = identifier,
                            title = R.string.google_account_calendar_details_settings_sharing,
                            isChecked = googleCalendarSettings.shareEnable.orFalse()
                        )
                    )
                    add(
                        SettingUi(
                            key = ACCOUNT_VISIBILITY_KEY,
                            title = R.string.google_account_calendar_details_settings_event_visibility,
                            settingData = EventVisibilitySettingData(googleCalendarSettings.visibility ?: 0)
                        )
                    )
                    // profiles is passed through as it is, including null.
                    add(
                        SettingUi(
                            key = WHO_CAN_VIEW_KEY,
                            title = R.string.google_account_calendar_details_settings_event_who_can_view_calendar,
                            settingData = WhoCanViewSettingData(googleCalendarSettings.profiles)
                        )
                    )
                }

                // Only title and items are replaced, so a pending errorMessage survives new
                // emissions.
                _uiState.update { currentState ->
                    currentState.copy(
                        title = googleCalendarSettings.name.orEmpty(),
                        items = items
                    )
                }
            }
        }
    }

    fun onGoogleCalendarShareEnableChanged(id: String, checked: Boolean) {
        Log.d(getTAG(), "onGoogleCalendarShareEnableChanged:$id, $checked}")
        updateShareEnableJob?.cancelActiveJob()
        // The switch changes in uiState before the use case runs, so the UI shows the new value at
        // once.
        updateShareEnableJob = externalScope.launch {
            updateShareEnableUiState(id, checked)
            // This handler passes its id argument to the use case, while the other two handlers
            // pass the stored identifier.
            val result = updateGoogleCalendarAccountShareEnableUseCase.invoke(accountName, id, checked)
            // A CancellationException, as when a newer change cancels this job, returns from the
            // launch without rollback or error, so the newer job's state stands.
            result.onFailure { error ->
                if (error is CancellationException) return@launch

                // Rollback on failure
                updateShareEnableUiState(id, !checked)
                // errorMessage stays set until onErrorShown clears it.
                _uiState.update { it.copy(errorMessage = ErrorMessage(result.errorMessage())) }
            }
        }
    }

    /**
     * Builds a new list in which only the switch whose key equals id takes the new checked value;
     * every other row is copied or passed through with its values unchanged.
     */
    private fun updateShareEnableUiState(id: String, checked: Boolean) {
        val currentItems = _uiState.value.items
        val updatedItems = currentItems.map { item ->
            when (item) {
                is SettingsSwitchUi -> {
                    if (item.key == id) {
                        item.copy(isChecked = checked)
                    } else {
                        item.copy()
                    }
                }
                is SettingUi -> {
                    item.copy()
                }
                is SettingsGoogleCalendarUi -> {
                    item.copy()
                }
                else -> item
            }
        }

        _uiState.update { it.copy(items = updatedItems) }
    }

    fun onVisibilityChanged(visibility: Int) {
        Log.d(getTAG(), "onVisibilityChanged:$visibility")
        updateVisibilityJob?.cancelActiveJob()
        updateVisibilityJob = externalScope.launch {
            updateVisibilityState(visibility)
            val result = updateGoogleCalendarVisibilityUseCase.invoke(accountName, identifier, visibility)

            // As in the share handler, cancellation returns without rollback or error.
            result.onFailure { error ->
                if (error is CancellationException) return@launch

                // Rollback on failure
                val rollbackVisibility = if (visibility == 1) 0 else 1
                // The rollback value is derived from the requested value, not read from the row. A
                // failed request for 1 writes 0, and a failed request for 0 or any other value
                // writes 1.
                updateVisibilityState(rollbackVisibility)
                _uiState.update { it.copy(errorMessage = ErrorMessage(result.errorMessage())) }
            }
        }
    }

    /**
     * Replaces the settingData of the row keyed ACCOUNT_VISIBILITY_KEY with the given visibility;
     * all other rows keep their values.
     */
    private fun updateVisibilityState(visibility: Int) {
        val currentItems = _uiState.value.items
        val updatedItems = currentItems.map { item ->
            when (item) {
                is SettingUi -> {
                    if (item.key == ACCOUNT_VISIBILITY_KEY) {
                        item.copy(settingData = EventVisibilitySettingData(visibility))
                    } else {
                        item
                    }
                }
                is SettingsGoogleCalendarUi -> item.copy()
                is SettingsSwitchUi -> item.copy()
                else -> item
            }
        }

        _uiState.update { it.copy(items = updatedItems) }
    }

    fun onProfilesChanged(profiles: List<String>?) {
        Log.d(getTAG(), "onProfilesChanged:${profiles?.size}")
        updateProfilesJob?.cancelActiveJob()
        updateProfilesJob = externalScope.launch {
            // The who-can-view row is read before the optimistic write so that its old profiles
            // can be restored if the update fails.
            val currentItems = uiState.value.items.filterIsInstance<SettingUi>()
            val whoCanViewSettingUi = currentItems.firstOrNull { it.key == WHO_CAN_VIEW_KEY }

            updateProfileUiState(profiles)

            // A null selection is shown as null in the UI but sent to the use case as an empty
            // list.
            val result = updateGoogleCalendarProfilesUseCase.invoke(accountName, identifier, profiles.orEmpty())
            // On a non-cancellation failure, the profiles captured before the change are written
            // back first, and the error is set afterwards.
            result.onFailure { error ->
                if (error is CancellationException) return@launch

                // Rollback on failure
                updateProfileUiState((whoCanViewSettingUi?.settingData as WhoCanViewSettingData).profiles)
                _uiState.update { it.copy(errorMessage = ErrorMessage(result.errorMessage())) }
            }
        }
    }

    /**
     * Replaces the who-can-view row's data with the given profiles, null included; the other rows
     * keep their values.
     */
    private fun updateProfileUiState(profiles: List<String>?) {
        val currentItems = _uiState.value.items
        val updatedItems = currentItems.map { item ->
            when (item) {
                is SettingUi -> {
                    if (item.key == WHO_CAN_VIEW_KEY) {
                        val updatedData = WhoCanViewSettingData(profiles)
                        item.copy(settingData = updatedData)
                    } else {
                        item
                    }
                }
                is SettingsGoogleCalendarUi -> item.copy()
                is SettingsSwitchUi -> item.copy()
                else -> item
            }
        }

        _uiState.update { it.copy(items = updatedItems) }
    }

    /**
     * Clears errorMessage after the UI has shown it, so later state updates do not carry the same
     * error.
     */
    fun onErrorShown() {
        _uiState.update { it.copy(errorMessage = null) }
    }

    /**
     * Keys used to find the visibility row and the who-can-view row in the item list.
     */
    private companion object {
        const val WHO_CAN_VIEW_KEY = "who_can_view_calendar"
        const val ACCOUNT_VISIBILITY_KEY = "key_event_visibility"
    }
}
