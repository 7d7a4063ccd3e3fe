/*
 * Formats HttpLoggingInterceptor output: lines that start like JSON are parsed and pretty-printed
 * through OkHttp's platform logger, and everything else goes to Logcat unchanged.
 */
package com.ralmelor.familydaily.data.remote.family_daily.interceptors.log

import android.util.Log
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import okhttp3.internal.platform.Platform
import okhttp3.logging.HttpLoggingInterceptor

class ApiLogger : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        if (message.startsWith("{") || message.startsWith("[")) {
            try {
                val prettyPrintJson = GsonBuilder().setPrettyPrinting()
                    .create()
                    .toJson(JsonParser().parse(message))
                Platform.get().log(prettyPrintJson, Platform.INFO, null)
            } catch (exception: JsonSyntaxException) {
                Log.i("ApiLogger", message)
            }
        } else {
            Log.i("ApiLogger", message)
        }
    }
}
