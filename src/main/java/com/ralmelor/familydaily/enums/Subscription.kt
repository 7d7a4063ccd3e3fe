/*
 * Maps the subscription code of an account to a constant, with a check for the premium plan.
 */
package com.ralmelor.familydaily.enums

/**
 * sub is the account's subscription code as the server sends it.
 */
enum class Subscription(val sub: String) {
    TRIAL("trial"),
    PREMIUM("premium"),
    CANCELLED("cancelled");

    val isPremium: Boolean
        get() = this == PREMIUM

    companion object {
        /**
         * Null for a null or unknown code.
         */
        fun getSubscription(sub: String?): Subscription? {
            // The match is exact, so "Premium" gives null.
            return entries.firstOrNull { it.sub == sub }
        }
    }
}
