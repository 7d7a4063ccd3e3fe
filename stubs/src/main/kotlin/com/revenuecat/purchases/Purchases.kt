// Stand-in for RevenueCat Purchases + Play Billing, written from the app's callers: it answers UNPAID (no active entitlements, purchase() fails with "Billing is not available") and offers a fixed set of monthly / six-month / annual packages; only a test's own PurchasesTestControl call can make it paid.
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import android.icu.text.NumberFormat
import android.icu.util.Currency
import com.revenuecat.purchases.interfaces.LogInCallback
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.models.SubscriptionOption
import com.revenuecat.purchases.models.SubscriptionOptions
import java.util.Locale
import java.util.UUID

class PurchasesConfiguration private constructor(val context: Context, val apiKey: String, val appUserID: String?) {
    class Builder(private val context: Context, private val apiKey: String) {
        private var appUserID: String? = null
        fun appUserID(appUserID: String?) = apply { this.appUserID = appUserID }
        fun build() = PurchasesConfiguration(context, apiKey, appUserID)
    }
}

class PurchaseParams private constructor(val activity: Activity, val packageToPurchase: Package) {
    class Builder(private val activity: Activity, private val packageToPurchase: Package) {
        fun build() = PurchaseParams(activity, packageToPurchase)
    }
}

class Purchases private constructor(appUserID: String?) {

    var appUserID: String = appUserID ?: newAnonymousId()
        private set

    val isAnonymous: Boolean get() = appUserID.startsWith(ANONYMOUS_PREFIX)

    fun logIn(newAppUserID: String, callback: LogInCallback) {
        appUserID = newAppUserID
        callback.onReceived(customerInfo(), created = PurchasesTestControl.knownUsers.add(newAppUserID))
    }

    fun logOut(callback: ReceiveCustomerInfoCallback) {
        if (isAnonymous) return callback.onError(PurchasesError("Called logOut but the current user is anonymous."))
        appUserID = newAnonymousId()
        callback.onReceived(customerInfo())
    }

    fun getOfferings(listener: ReceiveOfferingsCallback) = listener.onReceived(OFFERINGS)

    fun restorePurchases(callback: ReceiveCustomerInfoCallback) = callback.onReceived(customerInfo())

    fun purchase(purchaseParams: PurchaseParams, callback: PurchaseCallback) {
        val entitlement = PurchasesTestControl.approvedEntitlement
            ?: return callback.onError(PurchasesError("Billing is not available"), false)
        val productId = purchaseParams.packageToPurchase.product.id
        PurchasesTestControl.grantEntitlement(entitlement, productId)
        callback.onCompleted(
            StoreTransaction("GPA.${UUID.randomUUID()}", listOf(productId), System.currentTimeMillis()),
            customerInfo()
        )
    }

    private fun customerInfo() = CustomerInfo(
        appUserID,
        EntitlementInfos(PurchasesTestControl.entitlements.mapValues { (id, product) -> EntitlementInfo(id, true, product) })
    )

    companion object {
        private const val ANONYMOUS_PREFIX = "\$RCAnonymousID:"
        private var instance: Purchases? = null

        var logLevel: LogLevel = LogLevel.INFO

        val isConfigured: Boolean get() = instance != null

        val sharedInstance: Purchases
            get() = instance ?: throw UninitializedPropertyAccessException(
                "There is no singleton instance. Make sure you configure Purchases before trying to get the default instance."
            )

        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration.appUserID).also { instance = it }

        private fun newAnonymousId() = ANONYMOUS_PREFIX + UUID.randomUUID().toString().replace("-", "")

        private fun price(micros: Long): Price {
            val format = NumberFormat.getCurrencyInstance(Locale.US).apply { currency = Currency.getInstance("USD") }
            return Price(format.format(micros / 1_000_000.0), micros, "USD")
        }

        private fun pkg(offering: String, type: PackageType, productId: String, title: String, micros: Long, period: Period, trial: Boolean) =
            Package(
                "\$rc_${type.name.lowercase()}", type,
                StoreProduct(
                    productId, title, price(micros), period,
                    SubscriptionOptions(listOfNotNull(
                        SubscriptionOption("$productId-base", null),
                        SubscriptionOption("$productId-trial7", Period(7, Period.Unit.DAY, "P7D")).takeIf { trial }
                    ))
                ),
                offering
            )

        private fun offering(identifier: String, trial: Boolean) = Offering(
            identifier, "Family Daily Premium", listOf(
                pkg(identifier, PackageType.MONTHLY, "family_premium_monthly", "Premium 1 month", 4_990_000, Period(1, Period.Unit.MONTH, "P1M"), trial),
                pkg(identifier, PackageType.SIX_MONTH, "family_premium_six_month", "Premium 6 months", 24_990_000, Period(6, Period.Unit.MONTH, "P6M"), trial),
                pkg(identifier, PackageType.ANNUAL, "family_premium_annual", "Premium 12 months", 39_490_000, Period(1, Period.Unit.YEAR, "P1Y"), trial),
            )
        )

        private val OFFERINGS: Offerings = run {
            val withoutTrial = offering("family_premium_without_trial", trial = false)
            val withTrial = offering("family_premium_with_trial7", trial = true)
            Offerings(withoutTrial, listOf(withoutTrial, withTrial).associateBy { it.identifier })
        }
    }
}

private val defaultOnError: (PurchasesError) -> Unit = {}

fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit = defaultOnError, onSuccess: (Offerings) -> Unit) =
    getOfferings(object : ReceiveOfferingsCallback {
        override fun onReceived(offerings: Offerings) = onSuccess(offerings)
        override fun onError(error: PurchasesError) = onError(error)
    })

fun Purchases.logOutWith(onError: (PurchasesError) -> Unit = defaultOnError, onSuccess: (CustomerInfo) -> Unit) =
    logOut(customerInfoCallback(onError, onSuccess))

fun Purchases.restorePurchasesWith(onError: (PurchasesError) -> Unit = defaultOnError, onSuccess: (CustomerInfo) -> Unit) =
    restorePurchases(customerInfoCallback(onError, onSuccess))

private fun customerInfoCallback(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) =
    object : ReceiveCustomerInfoCallback {
        override fun onReceived(customerInfo: CustomerInfo) = onSuccess(customerInfo)
        override fun onError(error: PurchasesError) = onError(error)
    }

/**
 * TEST-ONLY control of the billing stand-in. Nothing in the app or its start path calls it, so the
 * app always sees an unpaid user unless a test grants an entitlement or approves purchases.
 */
object PurchasesTestControl {
    internal val knownUsers = mutableSetOf<String>()
    /** Active entitlements: entitlement id -> product id. */
    internal val entitlements = mutableMapOf<String, String>()
    internal var approvedEntitlement: String? = null
        private set

    /** Makes [entitlementId] active for the current user, as after a paid purchase of [productId]. */
    fun grantEntitlement(entitlementId: String, productId: String = "test") {
        entitlements[entitlementId] = productId
    }

    /** From now on purchase() succeeds and activates [entitlementId]. */
    fun approvePurchases(entitlementId: String) {
        approvedEntitlement = entitlementId
    }

    /** Back to unpaid: no entitlements, purchases fail. */
    fun reset() {
        entitlements.clear()
        approvedEntitlement = null
        knownUsers.clear()
    }
}
