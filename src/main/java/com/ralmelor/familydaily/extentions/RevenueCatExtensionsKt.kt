/*
 * Turns a RevenueCat package price into a monthly amount and formats it in the product's currency,
 * and maps package types to string resources and fixed values for the paywall.
 */
package com.ralmelor.familydaily.extentions

import android.icu.text.NumberFormat
import android.icu.util.Currency
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.models.Period
import com.ralmelor.familydaily.R

fun Package.getPricePerMonth(): Float {
	// amountMicros holds millionths of the currency unit, so 119990000 micros becomes 119.99.
	val price = product.price.amountMicros.toFloat() / 1000000
	// A product with no period gets a monthly price of 0.
	val period = product.period ?: return 0f
	// Number of months covered by one period unit
	val months = when (period.unit) {
		Period.Unit.DAY,
		Period.Unit.WEEK -> 0
		Period.Unit.MONTH -> 1
		Period.Unit.YEAR -> 12
		Period.Unit.UNKNOWN -> return 0f
	}
	// For example, an annual price of 120 with a period value of 1 gives 120 / 12 = 10, and a
	// six-month price of 60 (MONTH, value 6) gives 60 / 6 = 10.
	return price / (months * period.value)
}

fun Package.getPricePerMonthFormatted(): String {
	val format = NumberFormat.getCurrencyInstance()
	// The formatter's locale comes from the device, but the currency symbol comes from the
	// product's currency code.
	format.currency = Currency.getInstance(product.price.currencyCode)

	val price = getPricePerMonth()
	return format.format(price)
}

/**
 * Only six-month and annual packages get a value; every other type returns null.
 */
fun PackageType.getDiscount(): Int? =
	when (this) {
		PackageType.SIX_MONTH -> 17
		PackageType.ANNUAL -> 34
		else -> null
	}

fun PackageType.getBillEvery(): Int? =
	when (this) {
		PackageType.SIX_MONTH -> R.string.bill_every_6_months
		PackageType.ANNUAL -> R.string.bill_every_12_months
		PackageType.MONTHLY -> R.string.bill_every_month
		else -> null
	}

fun PackageType.getGetMonthAtPrice(): Int? =
	when (this) {
		PackageType.SIX_MONTH -> R.string.get_6_month_at_price
		PackageType.ANNUAL -> R.string.get_12_month_at_price
		PackageType.MONTHLY -> R.string.get_1_month_at_price
		else -> null
	}

fun PackageType.isSixMonth(): Boolean {
	return this == PackageType.SIX_MONTH
}
