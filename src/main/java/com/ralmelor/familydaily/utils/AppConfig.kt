/*
 * Keeps the display density and scaled font density as process-wide values, read from the
 * context's display metrics each time onConfigChanged runs; both stay 1 until then.
 */
package com.ralmelor.familydaily.utils

import android.content.Context
import android.content.res.Configuration

object AppConfig {

    var density = 1f
    var fontDensity = 1f

    fun onConfigChanged(context: Context, newConfiguration: Configuration?) {
        newConfiguration ?: context.resources.configuration
        density = context.resources.displayMetrics.density
        fontDensity = context.resources.displayMetrics.scaledDensity
    }
}
