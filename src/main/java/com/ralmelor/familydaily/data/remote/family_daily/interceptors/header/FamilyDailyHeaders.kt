/*
 * Builds the header set shared by both request interceptors: fixed accept, app version and device
 * type values, plus device id, model, OS name and time zone read at call time.
 */
package com.ralmelor.familydaily.data.remote.family_daily.interceptors.header

import android.content.Context
import android.icu.util.TimeZone
import android.os.Build
import com.ralmelor.familydaily.utils.DeviceHelper
import okhttp3.Request

/**
 * Uses addHeader, so calling it twice on one builder sends each header twice.
 */
fun Request.Builder.addFamilyDailyHeaders(context: Context): Request.Builder {
    return addHeader("Accept", "*/*")
        .addHeader("X-HEADER-APP-VERSION", "2.1.0")
        .addHeader(
            "X-HEADER-DEVICE-ID",
            DeviceHelper.getDeviceId(context)
        )
        .addHeader("X-HEADER-DEVICE-NAME", Build.MODEL)
        .addHeader("X-HEADER-DEVICE-VERSION", DeviceHelper.getOsName())
        .addHeader("X-HEADER-TIMEZONE", TimeZone.getDefault().id)
        .addHeader("X-HEADER-DEVICE-TYPE", "1")
}
