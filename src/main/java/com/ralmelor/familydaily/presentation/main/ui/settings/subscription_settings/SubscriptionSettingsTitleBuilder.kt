/*
 * Builds the subscription settings title on each call of the suspend build(). An invalid
 * subscription gives the trial-ended title. Otherwise a day count is derived from the account and
 * turned into a phrase, which is wrapped in the free-trial-ends string.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.subscription_settings

import android.content.Context
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.data.PurchasesRepository
import com.ralmelor.familydaily.data.daysBetween
import com.ralmelor.familydaily.data.repository.AccountRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar

class SubscriptionSettingsTitleBuilder(
    @ApplicationContext private val context: Context,
    private val accountRepository: AccountRepository,
    private val purchasesRepository: PurchasesRepository
) {
    suspend fun build(): String {
        if (!purchasesRepository.hasValidSubscription()) {
            return context.getString(R.string.all_plans_trial_ended_title)
        }

        // A missing account yields an empty string instead of a title.
        val account = accountRepository.getAccount() ?: return ""

        val numberOfDays: Int
        with(account) {
            numberOfDays = when {
                (trialEnd ?: 0L) > 0L -> {
                    // When trialEnd is positive, the millisecond gap from trialEnd to now is
                    // passed to daysBetween and truncated to Int.
                    daysBetween(Calendar.getInstance().timeInMillis - (trialEnd ?: 0L)).toInt()
                }
                else -> {
                    // When trialEnd is null or zero, the days reported since dtCreated are
                    // subtracted from 14.
                    14 - daysBetween(Calendar.getInstance().timeInMillis - dtCreated).toInt()
                }
            }
        }

        // The phrase depends on the count: 5 gives the n-day string with 5, 1 gives the single-day
        // string, and 0 or any negative count gives the ends-today string.
        val numberOfDaysText = when {
            numberOfDays > 1 -> context.getString(
                R.string.subscription_settings_your_free_trial_ends_in_n_day,
                numberOfDays
            )
            numberOfDays == 1 -> context.getString(R.string.subscription_settings_your_free_trial_ends_in_1_day)
            else -> context.getString(R.string.subscription_settings_your_free_trial_ends_today)
        }

        return context.getString(R.string.subscription_settings_your_free_trial_ends, numberOfDaysText)
    }
}
