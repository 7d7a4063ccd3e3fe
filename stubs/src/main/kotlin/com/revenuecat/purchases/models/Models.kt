// Stand-in for RevenueCat Purchases (store models), written from the app's callers: products, prices, periods and transactions.
package com.revenuecat.purchases.models

/** A billing period, e.g. 6 MONTH (ISO 8601 "P6M"). */
data class Period(val value: Int, val unit: Unit, val iso8601: String) {
    enum class Unit { DAY, WEEK, MONTH, YEAR, UNKNOWN }

    val valueInMonths: Double
        get() = when (unit) {
            Unit.DAY -> value / 30.0
            Unit.WEEK -> value * 7 / 30.0
            Unit.MONTH -> value.toDouble()
            Unit.YEAR -> value * 12.0
            Unit.UNKNOWN -> 0.0
        }
}

/** A price: its text for display, its amount in millionths of the currency unit, its ISO 4217 code. */
data class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)

/** One way to buy a subscription; the free trial option is the one with a free first phase. */
data class SubscriptionOption(val id: String, val freePhasePeriod: Period?)

class SubscriptionOptions(val options: List<SubscriptionOption>) {
    val freeTrial: SubscriptionOption? get() = options.firstOrNull { it.freePhasePeriod != null }
}

/**
 * StoreProduct is a data class of five fields here; in RevenueCat Purchases it is an interface
 * with more members.
 */
data class StoreProduct(
    val id: String,
    val title: String,
    val price: Price,
    val period: Period?,
    val subscriptionOptions: SubscriptionOptions?,
)

data class StoreTransaction(val orderId: String?, val productIds: List<String>, val purchaseTime: Long)
