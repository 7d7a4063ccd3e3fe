/*
 * Holds the signed-in email and API key, plus the time of the last automatic promo, in a private
 * preferences file. isAuthorized() and getBase64() both build on the two credential properties,
 * and clear() resets all three values.
 */
package com.ralmelor.familydaily.data.local.prefs

import android.content.Context
import android.util.Base64
import com.crazylegend.string.isNotNullOrEmpty
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class SessionManager(context: Context) {

    private val sharedPreferences =
        context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

    private val editor = sharedPreferences.edit()


    /**
     * The getter never yields null: a missing key gives an empty string. Setting null removes the
     * key, because putString with null acts as remove.
     */
    var apiKey: String?
        get() = sharedPreferences.getString(KEY_API_KEY, "").orEmpty()
        set(value) = editor.putString(KEY_API_KEY, value).apply()

    var email: String?
        get() = sharedPreferences.getString(KEY_EMAIL, "").orEmpty()
        set(value) = editor.putString(KEY_EMAIL, value).apply()


    var lastAutoPromo: LocalDateTime
        // Reading returns the stored time and records the current time as the new value
        get() {
            // With no stored value, the reading starts from 1970-01-01T00:00:00, so the first read
            // on a fresh install returns that time.
            val lastPromo = sharedPreferences.getString(KEY_LAST_AUTO_PROMO, "1970-01-01T00:00:00") ?: "1970-01-01T00:00:00"
            // The pattern must match the setter's pattern; values keep whole seconds only, so any
            // fraction of a second is dropped on write.
            val localDateTime = LocalDateTime.parse(lastPromo, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
            lastAutoPromo = LocalDateTime.now()
            return localDateTime
        }
        set(value) {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
            val formattedDateTime = value.format(formatter)
            editor.putString(KEY_LAST_AUTO_PROMO, formattedDateTime).apply()
        }

    /**
     * Both values must be non-empty, so a stored key without an email counts as signed out.
     */
    fun isAuthorized(): Boolean {
        return apiKey.isNotNullOrEmpty() && email.isNotNullOrEmpty()
    }

    fun clear() {
        apiKey = null
        email = null
        // After clear, the next read of lastAutoPromo returns a time one year before the clear.
        LocalDateTime.now().minusYears(1L).also {
            lastAutoPromo = it
        }
    }


    /**
     * Encodes "email:apiKey" in the user:secret shape used by HTTP Basic credentials. NO_WRAP
     * keeps line breaks out of the output.
     */
    fun getBase64(): String {
        return Base64.encodeToString(
            "$email:$apiKey".toByteArray(),
            Base64.NO_WRAP
        )
    }


    companion object {
        private const val SHARED_PREFERENCES_NAME = "family_daily_preferences"
        private const val KEY_API_KEY = "api_key"
        private const val KEY_EMAIL = "email"
        private const val KEY_LAST_AUTO_PROMO = "last_auto_promo"
    }
}
