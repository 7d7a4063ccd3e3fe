/*
 * Holds the settings screen state: a list of settings items, a logout flag and an error message,
 * all in one StateFlow. The list is built once at start and rebuilt each time the account's
 * subscription stream emits. Logging out marks the logout item as loading while the use case runs,
 * then sets either the logged-out flag or an error. Restoring purchases goes through the purchases
 * SDK, and an active premium entitlement updates the account's subscription. Any error stays in
 * state until onErrorShown clears it.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.restorePurchasesWith
import com.ralmelor.familydaily.data.repository.AccountRepository
import com.ralmelor.familydaily.data.errorMessage
import com.ralmelor.familydaily.data.result
import com.ralmelor.familydaily.domain.use_cases.settings.LogOutUseCase
import com.ralmelor.familydaily.enums.Subscription
import com.ralmelor.familydaily.ui.model.LogOutUi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val settingsBuilder: SettingsBuilder,
    private val logOutUseCase: LogOutUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow(SettingsUiState())
    val uiState: StateFlow<SettingsUiState> = _uiState.asStateFlow()

    init {
        initSettings()
    }

    private fun initSettings() {
        viewModelScope.launch {
            // The emitted value is ignored. Each emission rebuilds the whole list from
            // settingsBuilder, so the list follows changes to the subscription.
            accountRepository.getSubscriptionStream().collect {
                val settings = settingsBuilder.build()
                _uiState.update { it.copy(settings = settings) }
            }
        }

        // A separate coroutine builds the list once without waiting for the stream. Both
        // coroutines write the same field, so whichever build finishes last wins.
        viewModelScope.launch {
            val settings = settingsBuilder.build()
            _uiState.update { it.copy(settings = settings) }
        }
    }

    fun logOut() {
        viewModelScope.launch {
            updateLogOutState(true)

            val logOutResult = logOutUseCase()
            // Loading is cleared before the result is checked, so the spinner stops on both
            // success and failure.
            updateLogOutState(false)
            _uiState.update {
                if (logOutResult.isSuccess) {
                    it.copy(isLoggedOut = true)
                } else {
                    // On failure, isLoggedOut stays false and the result's message is kept until
                    // onErrorShown resets it.
                    it.copy(
                        isLoggedOut = false,
                        errorMessage = ErrorMessage(logOutResult.errorMessage())
                    )
                }
            }
        }
    }

    private fun updateLogOutState(isLoading: Boolean) {
        _uiState.update {
            it.copy(
                settings = it.settings.map { item ->
                    if (item is LogOutUi) {
                        // Only LogOutUi items get the loading flag; every other item is passed
                        // through unchanged.
                        item.copy(isLoading = isLoading)
                    } else {
                        item
                    }
                }
            )
        }
    }

    fun onErrorShown() {
        _uiState.update {
            it.copy(errorMessage = null)
        }
    }

    fun restorePurchases() {
        Purchases.sharedInstance.restorePurchasesWith(
            onError = { purchaseError ->
                _uiState.update {
                    it.copy(errorMessage = purchaseError.toErrorMessage())
                }
            },
            onSuccess = { customerInfo ->
                viewModelScope.launch {
                    val entitlement: EntitlementInfo? = customerInfo.entitlements["Family Daily Premium"]
                    // A missing or inactive entitlement ends the restore with no state change and
                    // no message.
                    if (entitlement?.isActive != true) {
                        return@launch
                    }

                    val restoreResult = result {
                        accountRepository.updateSubscription(Subscription.PREMIUM.sub)
                    }
                    // Only a failed repository update is reported; a success leaves uiState as it
                    // is.
                    if (!restoreResult.isSuccess) {
                        _uiState.update {
                            it.copy(errorMessage = ErrorMessage(restoreResult.errorMessage()))
                        }
                    }
                }
            }
        )
    }

}
