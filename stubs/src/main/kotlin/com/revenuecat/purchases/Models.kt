// Stand-in for RevenueCat Purchases (offerings, packages, customer info, errors), written from the app's callers.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreProduct

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }

enum class PackageType { UNKNOWN, MONTHLY, SIX_MONTH, ANNUAL }

data class Package(val identifier: String, val packageType: PackageType, val product: StoreProduct, val offering: String)

data class Offering(val identifier: String, val serverDescription: String, val availablePackages: List<Package>)

class Offerings(val current: Offering?, val all: Map<String, Offering>) {
    fun getOffering(identifier: String): Offering? = all[identifier]
    operator fun get(identifier: String): Offering? = getOffering(identifier)
}

data class EntitlementInfo(val identifier: String, val isActive: Boolean, val productIdentifier: String)

class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    val active: Map<String, EntitlementInfo> get() = all.filterValues { it.isActive }
    operator fun get(identifier: String): EntitlementInfo? = all[identifier]
    override fun toString() = "EntitlementInfos(all=$all)"
}

data class CustomerInfo(val originalAppUserId: String, val entitlements: EntitlementInfos)

class PurchasesError(val message: String) {
    override fun toString() = "PurchasesError(message=$message)"
}
