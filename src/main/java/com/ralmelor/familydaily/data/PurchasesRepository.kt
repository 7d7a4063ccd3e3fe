/*
 * Decides whether the subscription page must be shown and fetches purchasable packages, combining
 * the locally stored account with the RevenueCat Purchases SDK. init configures the SDK with the
 * active account id, and logIn, the offering lookups and logOut then work through
 * Purchases.sharedInstance. Subscription validity reads only the local account's sub, trialEnd and
 * dtCreated fields, never the SDK. Callback-based SDK calls are wrapped in suspendCoroutine, so
 * callers get suspend functions that return a Result or Unit instead of callbacks.
 */
package com.ralmelor.familydaily.data

import android.content.Context
import android.util.Log
import com.crazylegend.common.getTAG
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.interfaces.LogInCallback
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import com.revenuecat.purchases.logOutWith
import com.ralmelor.familydaily.data.local.data_source.AccountLocalDataSource
import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import com.ralmelor.familydaily.domain.use_cases.profile.IsMyProfileMainUseCase
import com.ralmelor.familydaily.enums.Subscription
import com.ralmelor.familydaily.utils.debug
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PurchasesRepository @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val isMyProfileMainUseCase: IsMyProfileMainUseCase,
    private val accountLocalDataSource: AccountLocalDataSource,
    private val userPreferences: UserPreferences
) {

    fun init(){
        debug(){
            Purchases.logLevel = LogLevel.DEBUG
        }
        // The SDK user is keyed to userPreferences.activeAccountId, the same id logIn later uses
        // for anonymous users.
        Purchases.configure(PurchasesConfiguration.Builder(context, "REVENUECAT_API_KEY_PLACEHOLDER")
            .appUserID(userPreferences.activeAccountId)
            .build())
    }

    fun logIn() {
        // Only an anonymous SDK user is logged in, and the active account id must then be non-null
        // or the !! throws. Errors are logged and sent to Crashlytics, not rethrown, and the
        // method returns before either callback runs.
        if (Purchases.sharedInstance.isAnonymous)
            Purchases.sharedInstance.logIn(userPreferences.activeAccountId!!, object : LogInCallback{
                override fun onError(error: PurchasesError) {
                    Log.e(getTAG(), error.message)
                    Firebase.crashlytics.log(error.message)
                }

                override fun onReceived(customerInfo: CustomerInfo, created: Boolean) {
                    Log.d(getTAG(), customerInfo.toString())
                }

            })
    }

    /**
     * A non-main profile never sees the page. For the main profile a missing local account throws
     * through the !!, and otherwise the page shows exactly when there is no valid subscription.
     */
    suspend fun mustShowSubscriptionPage(): Boolean {
        if (!isMyProfileMainUseCase())
            return false

        //the account is expected to be stored locally at this point
        val accountEntity = accountLocalDataSource.get()!!

        //If null is never subscription
        if (accountEntity.sub == null)
            return true

        return !hasValidSubscription()
    }

    suspend fun mustShowSubscriptionPageForAutoPromo(): Boolean {
        return false
    }

    /**
     * Unlike mustShowSubscriptionPage, a missing account here yields false instead of throwing.
     * Each branch compares sub with a Subscription's sub value, and any unmatched value counts as
     * invalid.
     */
    suspend fun hasValidSubscription(): Boolean {
        val accountEntity = accountLocalDataSource.get() ?: return false

        if (accountEntity.sub == null)
            return false

        return when (accountEntity.sub) {
            Subscription.CANCELLED.sub -> {
                false
            }
            Subscription.PREMIUM.sub -> {
                true
            }
            Subscription.TRIAL.sub -> {
                val trialEnd = accountEntity.trialEnd ?: 0
                if (trialEnd > 0) {
                    // The comparison uses <=, so the exact trialEnd instant still counts as valid.
                    // A null or non-positive trialEnd uses the creation-date branch.
                    Calendar.getInstance().timeInMillis <= trialEnd
                } else {
                    // No trial end timestamp: the trial is counted from the account creation date
                    val trialPeriod = 14

                    // Elapsed milliseconds are truncated to whole days. An account created 14 days
                    // and 23 hours ago gives 14 and is still valid, while 15 full days gives 15
                    // and is not.
                    daysBetween(Calendar.getInstance().timeInMillis - accountEntity.dtCreated) <= trialPeriod
                }
            }
            else -> {
                false
            }
        }
    }

    /**
     * An SDK error becomes Result.failure wrapping an IllegalArgumentException with the SDK
     * message, so this call does not throw for it.
     */
    suspend fun getSubscriptions() = suspendCoroutine<Result<Offerings>> { cont ->
        Purchases.sharedInstance.getOfferingsWith({ error ->
                // An error occurred
                Log.d(getTAG(), error.message)
                cont.resume(Result.failure(IllegalArgumentException(error.message)))
            }) { offerings ->
                Log.d(getTAG(), offerings.all.toString())
                cont.resume(Result.success(offerings))
        }
    }

    private suspend fun getProducts(identifier: String) = suspendCoroutine<Result<List<Package>>> { cont ->
        Purchases.sharedInstance.getOfferings(object: ReceiveOfferingsCallback{
            override fun onError(error: PurchasesError) {
                Log.e(getTAG(), "get products execution: ${error.message}")
                Firebase.crashlytics.log(error.message)
                cont.resume(Result.failure(IllegalArgumentException(error.message)))
            }

            override fun onReceived(offerings: Offerings) {
                // An offering id not present in the offerings gives a success with an empty list
                // rather than a failure.
                val results = offerings.getOffering(identifier)?.availablePackages ?: emptyList()
                cont.resume(Result.success(results))
            }

        })
    }

    suspend fun getProducts(withTrial: Boolean): Result<List<Package>> {
        return if (withTrial) {
            getProducts("family_premium_with_trial7")
        } else {
            getProducts("family_premium_without_trial")
        }
    }

    suspend fun getTrialProducts(): Result<List<Package>> {
        return getProducts("family_premium_with_trial7")
    }

    /**
     * Both the error callback and the success callback resume with Unit, so callers cannot tell a
     * failed logout from a successful one.
     */
    suspend fun logOut() = suspendCoroutine<Unit> { cont ->
        Purchases.sharedInstance.logOutWith({
            cont.resume(Unit)
        }, {
            cont.resume(Unit)
        })
    }
}

/**
 * TimeUnit.convert truncates toward zero, so 36 hours gives 1 and minus 36 hours gives -1.
 */
fun daysBetween(millis: Long) = TimeUnit.DAYS.convert(millis, TimeUnit.MILLISECONDS)

/**
 * The result is positive when end is later than start.
 */
fun daysBetween(end: Long, start: Long) = daysBetween(end - start)
