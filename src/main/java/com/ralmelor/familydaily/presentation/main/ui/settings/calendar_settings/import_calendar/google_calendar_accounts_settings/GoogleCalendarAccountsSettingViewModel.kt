/*
 * Builds the rows of the linked Google accounts settings screen and adds newly signed-in accounts.
 * On creation it collects the accounts stream and rebuilds the whole item list on each emission.
 * `addNewGoogleAccount` skips accounts already stored, turns the sign-in result and its calendar
 * list into a `GoogleCalendarAccount`, and saves it while `isLoading` is true. It then sets
 * `isGoogleAccountAdded` or `errorMessage`. The UI is expected to call `onNewAccountAdded` and
 * `onErrorMessageShown` after handling these one-shot values so they are cleared.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendar_accounts_settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.api.services.calendar.model.CalendarList
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.data.errorMessage
import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import com.ralmelor.familydaily.domain.use_cases.settings.GetGoogleAccountsStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.settings.IsGoogleCalendarAccountAddedUseCase
import com.ralmelor.familydaily.domain.use_cases.settings.SaveGoogleCalendarAccountUseCase
import com.ralmelor.familydaily.model.GoogleCalendarAccount
import com.ralmelor.familydaily.model.GoogleCalendarSettings
import com.ralmelor.familydaily.presentation.main.ui.settings.ErrorMessage
import com.ralmelor.familydaily.ui.model.SettingTitleUi
import com.ralmelor.familydaily.ui.model.SettingUi
import com.ralmelor.familydaily.ui.model.adapter.Item
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Key of the fixed sign-in row appended after the account rows, letting a click handler tell it
 * apart from account rows, which are keyed by account name.
 */
const val KEY_SIGN_IN_WITH_GOOGLE = "sign_in_with_google"

@HiltViewModel
class GoogleCalendarAccountsSettingViewModel @Inject constructor(
    private val getGoogleAccountsStreamUseCase: GetGoogleAccountsStreamUseCase,
    private val saveGoogleCalendarAccountUseCase: SaveGoogleCalendarAccountUseCase,
    private val isGoogleCalendarAccountAddedUseCase: IsGoogleCalendarAccountAddedUseCase,
    private val userPreferences: UserPreferences
) : ViewModel() {

    private val _uiState = MutableStateFlow(GoogleCalendarSettingUiState())
    val uiState: StateFlow<GoogleCalendarSettingUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Each emission replaces `items` outright, so two linked accounts give four rows: the
            // title, two account rows and the sign-in row. An account with a null name gets an
            // empty key.
            getGoogleAccountsStreamUseCase().collect {
                val settings: List<Item> = listOf(
                    SettingTitleUi(R.string.google_calendar_settings_linked_accounts),
                    *it.map { account ->
                        SettingUi(key = account.accountName.orEmpty(), titleText = account.accountName)
                    }.toTypedArray(),
                    SettingUi(
                        key = KEY_SIGN_IN_WITH_GOOGLE,
                        icon = R.drawable.ic_google,
                        title = R.string.google_calendar_settings_sing_in_with_google
                    )
                )
                _uiState.update { currentState -> currentState.copy(items = settings) }
            }
        }
    }

    fun addNewGoogleAccount(googleSignInAccount: GoogleSignInAccount, calendars: CalendarList) {
        viewModelScope.launch {
            // A null email is checked as an empty string. A duplicate sets `isGoogleAccountAdded`
            // without saving, which is the same signal the success path sends.
            if (isGoogleCalendarAccountAddedUseCase(googleSignInAccount.email.orEmpty())) {
                _uiState.update { currentUiState ->
                    currentUiState.copy(
                        isGoogleAccountAdded = googleSignInAccount.email
                    )
                }
                return@launch
            }

            // Every calendar in the list is stored as hidden from the global calendar and tied to
            // the active profile. A missing background color falls back to white. The `!!` throws
            // if no profile is active.
            val account = GoogleCalendarAccount(
                accountName = googleSignInAccount.email,
                serverAuthCode = googleSignInAccount.serverAuthCode,
                listCalendars = calendars.items.map { calendarListEntry ->
                    GoogleCalendarSettings(
                        calendarListEntry.id,
                        calendarListEntry.summary,
                        calendarListEntry.backgroundColor ?: "#FFFFFF",
                        false, // Not shown in global calendar
                        0,
                        listOf(userPreferences.activeProfileId!!),
                        0L
                    )
                }
            )

            // The loading flag covers only the save call, not the duplicate check above.
            _uiState.update { currentUiState -> currentUiState.copy(isLoading = true) }
            val result = saveGoogleCalendarAccountUseCase(account)
            _uiState.update { currentUiState -> currentUiState.copy(isLoading = false) }

            // On failure the error text comes from the `errorMessage()` extension on the result.
            if (result.isSuccess) {
                _uiState.update { currentUiState -> currentUiState.copy(isGoogleAccountAdded = account.accountName) }
            } else {
                _uiState.update { currentState ->
                    currentState.copy(errorMessage = ErrorMessage(result.errorMessage()))
                }
            }
        }
    }

    /**
     * A `StateFlow` replays its latest value to new collectors, so the added-account signal stays
     * set until it is cleared here.
     */
    fun onNewAccountAdded() {
        _uiState.update { currentState -> currentState.copy(isGoogleAccountAdded = null) }
    }

    fun onErrorMessageShown() {
        _uiState.update { currentState -> currentState.copy(errorMessage = null) }
    }
}
