/*
 * Builds the state for the all-plans screen and publishes it through uiState. On creation, one
 * coroutine reads the account, loads the store products, picks a SubscriptionState and maps each
 * product into a SubscriptionUiState. onPurchased writes a premium subscription for the chosen
 * product through the account repository. It turns isLoading on and off around that call, then
 * sets either isSubscribed or errorMessage. onErrorMessageShown clears the message once the UI has
 * consumed it. Every change goes through update on the single MutableStateFlow, so each write
 * copies the latest state.
 */
package com.ralmelor.familydaily.presentation.payments.all_plans

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.data.PurchasesRepository
import com.ralmelor.familydaily.data.daysBetween
import com.ralmelor.familydaily.data.errorMessage
import com.ralmelor.familydaily.data.repository.AccountRepository
import com.ralmelor.familydaily.data.result
import com.ralmelor.familydaily.enums.Subscription
import com.ralmelor.familydaily.extentions.getBillEvery
import com.ralmelor.familydaily.extentions.getDiscount
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AllPlansViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val purchasesRepository: PurchasesRepository,
    private val accountRepository: AccountRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(AllPlansUiState())
    val uiState: StateFlow<AllPlansUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // The flag passed to getProducts is true only when getSubscription returns null for
            // the stored sub value, including when there is no account.
            val subscription = Subscription.getSubscription(accountRepository.getAccount()?.sub)
            val products = purchasesRepository.getProducts(subscription == null)
            val account = accountRepository.getAccount()
            // The checks run in order: no sub, then trial, then the rest. The non-null assertion
            // is reached only when the sub is set and is not the trial value.
            val subState = when {
                account?.sub == null ->
                    SubscriptionState.BeforeTrial
                account?.sub == Subscription.TRIAL.sub -> {
                    // A positive trialEnd wins, and the trial lasts while the current time is at
                    // or before it. A missing or zero value falls back to counting days since
                    // dtCreated.
                    if ((account?.trialEnd ?: 0L) > 0L)
                        SubscriptionState.Trial.takeIf { Calendar.getInstance().timeInMillis <= (account?.trialEnd ?: 0L) } ?: SubscriptionState.TrialEnded
                    else
                        // Without a trial end date the trial lasts 14 days from account creation
                        SubscriptionState.TrialEnded.takeIf { daysBetween(Calendar.getInstance().timeInMillis - (account?.dtCreated ?: 0L)) > 14 } ?: SubscriptionState.Trial
                }
                subscription!!.isPremium ->
                    SubscriptionState.Premium
                else -> SubscriptionState.Premium
            }
            // When loading the products fails, the state is left untouched, so subscriptionState
            // also keeps its default.
            if (products.isSuccess) {
                _uiState.update { curState ->
                    curState.copy(
                        subscriptionState = subState,
                        subscriptions = products.getOrNull()?.map { product ->
                            SubscriptionUiState(
                                id = product.product.id,
                                duration1 = product.product.period?.valueInMonths?.toInt() ?: 1,
                                duration2 = if ((product.product.period?.valueInMonths?.toInt()
                                        ?: 1) > 1
                                ) {
                                    context.getString(R.string.all_plans_months)
                                } else {
                                    context.getString(R.string.all_plans_month)
                                },
                                price = product.product.price.formatted,
                                pricePerMonth = 0.0f,
                                description = product.packageType.getBillEvery() ?: -1,
                                discount = product.packageType.getDiscount(),
                                purchasesPackage = product,
                                selected = product.product.period?.valueInMonths?.toInt() == 6
                            )
                        } ?: emptyList()
                    )
                }
            }
        }
    }

    /**
     * The UI calls this after showing errorMessage, so the same message is not shown again by
     * later collectors.
     */
    fun onErrorMessageShown() {
        _uiState.update { curState ->
            curState.copy(
                errorMessage = null
            )
        }
    }

    fun onPurchased(productId: String) {
        // This ignores new taps while a purchase write is already running.
        if (_uiState.value.isLoading) return

        viewModelScope.launch {
            _uiState.update { curState ->
                curState.copy(
                    isLoading = true
                )
            }
            // result wraps the repository call into a Result, so a thrown failure becomes a failed
            // value instead of ending the coroutine.
            val result = result { accountRepository.updateSubscription(Subscription.PREMIUM.sub, productId) }
            // Loading is cleared before the branch, so the spinner stops on both success and
            // failure.
            _uiState.update { curState ->
                curState.copy(
                    isLoading = false
                )
            }
            if (result.isSuccess) {
                _uiState.update { curState ->
                    curState.copy(
                        isSubscribed = true
                    )
                }
            } else {
                _uiState.update { curState ->
                    curState.copy(
                        errorMessage = result.errorMessage()
                    )
                }
            }
        }
    }
}
