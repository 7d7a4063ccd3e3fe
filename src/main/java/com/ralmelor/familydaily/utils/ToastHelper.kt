/*
 * Shows short toasts from the application context, cancelling the previously shown one so that a
 * new message replaces it at once instead of queuing behind it.
 */
package com.ralmelor.familydaily.utils

import android.widget.Toast
import com.ralmelor.familydaily.App

object ToastHelper {

    private var toast: Toast? = null

    fun showToast(resId: Int) {
        toast?.cancel()
        toast = Toast.makeText(App.context, resId, Toast.LENGTH_SHORT)
        toast?.show()
    }

    fun showToast(message: String) {
        toast?.cancel()
        toast = Toast.makeText(App.context, message, Toast.LENGTH_SHORT)
        toast?.show()
    }

}
