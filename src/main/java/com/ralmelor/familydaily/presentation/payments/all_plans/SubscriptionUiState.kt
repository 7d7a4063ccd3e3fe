/*
 * Display data for one subscription plan card: id, duration parts, prices, optional discount, the
 * backing RevenueCat package and a selected flag.
 */
package com.ralmelor.familydaily.presentation.payments.all_plans

import com.revenuecat.purchases.Package
import com.ralmelor.familydaily.ui.model.adapter.Item

data class SubscriptionUiState(val id: String, val duration1: Int, val duration2: String, val price: String, val pricePerMonth: Float, val description: Int,

                               val discount: Int?,

                               val purchasesPackage: Package,

                               val selected: Boolean) : Item()
