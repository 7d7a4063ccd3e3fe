/*
 * Drives a settings screen for the calendars of one Google account and exposes its state as a
 * single immutable StateFlow. initialize must run first: it stores the account name and starts
 * collecting that account's calendar stream, mapping each entry into a display row. The share
 * toggle and account removal both use the stored name. Each of them sets a loading flag, calls a
 * use case, then records either an event field or an error message. The screen clears these
 * one-shot fields by calling onErrorShown and googleCalendarNavigated after handling them.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendars

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crazylegend.common.orFalse
import com.ralmelor.familydaily.data.errorMessage
import com.ralmelor.familydaily.domain.use_cases.new_user_tips.google_account_calendar.CloseGoogleAccountCalendarsTipUseCase
import com.ralmelor.familydaily.domain.use_cases.new_user_tips.google_account_calendar.IsCloseGoogleAccountCalendarTipVisibleUseCase
import com.ralmelor.familydaily.domain.use_cases.settings.GetGoogleAccountCalendarsStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.settings.RemoveGoogleCalendarAccountUseCase
import com.ralmelor.familydaily.domain.use_cases.settings.UpdateGoogleCalendarShareEnableUseCase
import com.ralmelor.familydaily.presentation.main.ui.settings.ErrorMessage
import com.ralmelor.familydaily.ui.model.SettingsGoogleCalendarUi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class GoogleAccountCalendarsSettingsViewModel @Inject constructor(
    isCloseGoogleAccountCalendarTipVisibleUseCase: IsCloseGoogleAccountCalendarTipVisibleUseCase,
    private val closeGoogleAccountCalendarsTipUseCase: CloseGoogleAccountCalendarsTipUseCase,
    private val getGoogleAccountCalendarsStreamUseCase: GetGoogleAccountCalendarsStreamUseCase,
    private val updateGoogleCalendarAccountShareEnableUseCase: UpdateGoogleCalendarShareEnableUseCase,
    private val removeGoogleCalendarAccountUseCase: RemoveGoogleCalendarAccountUseCase
) : ViewModel() {


    /**
     * The tip visibility is read once, at construction; after that only closeTips changes it.
     */
    private val _uiState = MutableStateFlow(
        GoogleCalendarSettingUiState(
            isTipsVisible = isCloseGoogleAccountCalendarTipVisibleUseCase(),
        )
    )
    val uiState: StateFlow<GoogleCalendarSettingUiState> = _uiState.asStateFlow()

    /**
     * Makes later calls to initialize return with no effect, even when they pass a different
     * account name.
     */
    private var isInitialized = false
    /**
     * Read by the share and removal handlers, which throw if they run before initialize has
     * assigned it.
     */
    private lateinit var accountName: String
    fun initialize(accountName: String) {
        if (isInitialized) return
        this.accountName = accountName
        viewModelScope.launch {
            // Collection lasts until viewModelScope is cancelled, and each emission replaces the
            // whole items list rather than merging into it.
            getGoogleAccountCalendarsStreamUseCase(accountName).collect { items ->
                _uiState.update { uiState ->
                    uiState.copy(
                        items = items.map {
                            // Missing fields fall back to an empty identifier and name, a white
                            // color and sharing off; lastServerSyncDate passes through unchanged.
                            SettingsGoogleCalendarUi(
                                it.identifier.orEmpty(),
                                it.color ?: "#FFFFFF",
                                it.name.orEmpty(),
                                it.shareEnable.orFalse(),
                                it.lastServerSyncDate
                            )
                        }
                            .toMutableList()
                    )
                }
            }
        }
        // This is set as soon as launch returns, before the first emission, so the guard already
        // holds while the stream is still empty.
        isInitialized = true
    }


    fun closeTips() {
        // The dismissal is persisted first, then the tip is hidden in state.
        closeGoogleAccountCalendarsTipUseCase()
        _uiState.update { state ->
            state.copy(
                isTipsVisible = false
            )
        }
    }

    fun onGoogleCalendarShareEnableChanged(identifier: String, checked: Boolean) {
        viewModelScope.launch {
            _uiState.update { state ->
                state.copy(
                    isLoading = true
                )
            }

            // isLoading is cleared before the result is checked, so it resets on both success and
            // failure.
            updateGoogleCalendarAccountShareEnableUseCase(accountName, identifier, checked).let {
                _uiState.update { state ->
                    state.copy(
                        isLoading = false
                    )
                }
                if (it.isSuccess) {
                    // Triggers navigation to the changed calendar
                    _uiState.update { state ->
                        state.copy(
                            shareEnableUpdated = identifier
                        )
                    }
                } else {
                    // errorMessage stays set until onErrorShown clears it.
                    _uiState.update { state ->
                        state.copy(
                            errorMessage = ErrorMessage(it.errorMessage())
                        )
                    }
                }
            }

        }
    }

    fun removeGoogleAccount() {
        viewModelScope.launch {
            _uiState.update { state ->
                state.copy(
                    isRemoveLoading = true
                )
            }

            // Follows the same steps as the share toggle, but uses isRemoveLoading as its own flag
            // and sets isAccountRemoved on success.
            removeGoogleCalendarAccountUseCase(accountName).let {
                _uiState.update { state ->
                    state.copy(
                        isRemoveLoading = false
                    )
                }
                if (it.isSuccess) {
                    _uiState.update { state ->
                        state.copy(
                            isAccountRemoved = true
                        )
                    }
                } else {
                    _uiState.update { state ->
                        state.copy(
                            errorMessage = ErrorMessage(it.errorMessage())
                        )
                    }
                }
            }

        }
    }

    /**
     * Call this after the error has been displayed, so the next state collection does not show it
     * again.
     */
    fun onErrorShown() {
        _uiState.update { state ->
            state.copy(
                errorMessage = null
            )
        }
    }

    /**
     * Resets the share-change event after navigation, so a later state emission does not navigate
     * a second time.
     */
    fun googleCalendarNavigated() {
        _uiState.update { state ->
            state.copy(
                shareEnableUpdated = null
            )
        }
    }

}
