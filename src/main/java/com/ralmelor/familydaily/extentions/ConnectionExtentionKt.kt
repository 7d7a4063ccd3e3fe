/*
 * Reports whether the active network can carry traffic over Wi-Fi or cellular; isNotConnected is
 * simply its negation.
 */
package com.ralmelor.familydaily.extentions

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

fun Context.isConnected(): Boolean {
	val connectivityManager =
		getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
	// A missing active network or missing capabilities falls through to false, and so does any
	// other transport, such as Ethernet alone.
	return connectivityManager.activeNetwork?.let {
		connectivityManager.getNetworkCapabilities(it)?.run {
			hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
					hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
		}
	} ?: kotlin.run {
		false
	}
}

fun Context.isNotConnected(): Boolean {
	return isConnected().not()
}
