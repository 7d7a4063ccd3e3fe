/*
 * Exposes a subscription settings UI state that starts as null. From construction, it collects the
 * account stream in viewModelScope for the ViewModel's lifetime. Each emitted account is mapped to
 * ChangeSubscription, a plain SubscribeNow, or a SubscribeNow carrying a computed day count.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.subscription_settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmelor.familydaily.data.PurchasesRepository
import com.ralmelor.familydaily.data.daysBetween
import com.ralmelor.familydaily.data.repository.AccountRepository
import com.ralmelor.familydaily.enums.Subscription
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SubscriptionSettingsViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val purchasesRepository: PurchasesRepository
) : ViewModel() {

    /**
     * The state stays null until the first account is emitted, so observers must handle having no
     * state yet.
     */
    private val _uiState = MutableStateFlow<SubscriptionSettingsUiState?>(null)
    val uiState: StateFlow<SubscriptionSettingsUiState?> = _uiState.asStateFlow()

    init {
        initUiState()
    }

    private fun initUiState() {
        viewModelScope.launch {
            accountRepository.getAccountStream().collect { account ->
                when {
                    // The premium check runs first, so premium accounts never reach
                    // hasValidSubscription here.
                    account.sub == Subscription.PREMIUM.sub -> {
                        _uiState.value = SubscriptionSettingsUiState.ChangeSubscription
                    }
                    !purchasesRepository.hasValidSubscription() -> {
                        // No day count is set when no valid subscription is found.
                        _uiState.value = SubscriptionSettingsUiState.SubscribeNow()
                    }
                    else -> {
                        with(account) {
                            var numberOfDays = when {
                                (trialEnd ?: 0L) > 0L -> {
                                    // Here the gap is trialEnd minus now, so the value passed to
                                    // daysBetween is positive while trialEnd is still ahead.
                                    daysBetween(((trialEnd ?: 0L) - Calendar.getInstance().timeInMillis)).toInt()
                                }
                                else -> {
                                    // This is the same fallback as in the title builder: if
                                    // daysBetween reports 3 days since dtCreated, the count is 11.
                                    14 - daysBetween(Calendar.getInstance().timeInMillis - dtCreated).toInt()
                                }
                            }

                            _uiState.value =
                                SubscriptionSettingsUiState.SubscribeNow(numberOfDays = numberOfDays)
                        }
                    }
                }
            }
        }
    }
}
