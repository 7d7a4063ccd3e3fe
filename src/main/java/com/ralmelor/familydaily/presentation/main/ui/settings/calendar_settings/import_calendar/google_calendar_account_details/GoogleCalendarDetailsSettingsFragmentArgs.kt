/*
 * Carries the two required string arguments, accountName and identifier, of the Google calendar
 * details screen, and converts them to and from a Bundle or a SavedStateHandle. toBundle and
 * toSavedStateHandle write both values under the keys "accountName" and "identifier". fromBundle
 * and fromSavedStateHandle read the same keys back, so the key strings must match in all four
 * methods. Reading throws IllegalArgumentException as soon as a key is absent or its value is
 * null. A full round trip, such as fromBundle(args.toBundle()), returns an equal instance.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendar_account_details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GoogleCalendarDetailsSettingsFragmentArgs(
    val accountName: String,
    val identifier: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("accountName", this.accountName)
        result.putString("identifier", this.identifier)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["accountName"] = this.accountName
        result["identifier"] = this.identifier
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GoogleCalendarDetailsSettingsFragmentArgs {
            // Sets the class loader to this class's loader before any value is read from the
            // Bundle.
            bundle.classLoader = GoogleCalendarDetailsSettingsFragmentArgs::class.java.classLoader
            val __accountName : String?
            if (bundle.containsKey("accountName")) {
                __accountName = bundle.getString("accountName")
                if (__accountName == null) {
                    throw IllegalArgumentException("Argument \"accountName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountName\" is missing and does not have an android:defaultValue")
            }
            val __identifier : String?
            if (bundle.containsKey("identifier")) {
                __identifier = bundle.getString("identifier")
                if (__identifier == null) {
                    throw IllegalArgumentException("Argument \"identifier\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"identifier\" is missing and does not have an android:defaultValue")
            }
            return GoogleCalendarDetailsSettingsFragmentArgs(__accountName, __identifier)
            }

        /**
         * Mirrors fromBundle for a SavedStateHandle, with the same missing-key and null-value
         * checks for both arguments.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GoogleCalendarDetailsSettingsFragmentArgs {
            val __accountName : String?
            if (savedStateHandle.contains("accountName")) {
                __accountName = savedStateHandle["accountName"]
                if (__accountName == null) {
                    throw IllegalArgumentException("Argument \"accountName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountName\" is missing and does not have an android:defaultValue")
            }
            val __identifier : String?
            if (savedStateHandle.contains("identifier")) {
                __identifier = savedStateHandle["identifier"]
                if (__identifier == null) {
                    throw IllegalArgumentException("Argument \"identifier\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"identifier\" is missing and does not have an android:defaultValue")
            }
            return GoogleCalendarDetailsSettingsFragmentArgs(__accountName, __identifier)
        }
    }
}
