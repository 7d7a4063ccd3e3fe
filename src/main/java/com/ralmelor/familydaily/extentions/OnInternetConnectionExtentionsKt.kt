/*
 * Runs an action only when the device is connected; otherwise it shows the network error message
 * from this view.
 */
package com.ralmelor.familydaily.extentions

import android.view.View
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.ext.errorMessage

fun View.onInternetConnection(block: () -> Unit) {
	if (context.isConnected()) {
		block()
	} else {
		errorMessage(R.string.exception_network_error)
	}
}
