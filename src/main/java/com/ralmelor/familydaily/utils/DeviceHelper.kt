/*
 * Reads device identity details: the Settings.Secure ANDROID_ID string for the given context, and
 * an OS name taken by reflection from Build.VERSION_CODES.
 */
package com.ralmelor.familydaily.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings

object DeviceHelper {

    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun getOsName(): String {
        // Picks the public field at index SDK_INT of VERSION_CODES and returns that field's name,
        // not its value.
        val fields = Build.VERSION_CODES::class.java.fields
        return fields[Build.VERSION.SDK_INT].name
    }
}
