/*
 * Builds a count label that uses a separate string for zero and a plural resource for every other
 * quantity.
 */
package com.ralmelor.familydaily.extentions

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

fun Context.getQuantityOrZeroString(
	@PluralsRes resId: Int,
	@StringRes zeroResId: Int,
	quantity: Int
): String {
	return if (quantity == 0) {
		resources.getString(zeroResId)
	} else {
		// The quantity is passed twice: once to pick the plural form and once as the format
		// argument.
		resources.getQuantityString(resId, quantity, quantity)
	}
}
