/*
 * Carries the account name that a navigation destination needs, and converts it to and from the
 * two Android argument containers, a Bundle and a SavedStateHandle. Both writers and both readers
 * use the single key "accountName", so that key must stay the same in all four places. The readers
 * throw IllegalArgumentException both when the key is missing and when it holds null, so a
 * constructed instance always holds a non-null name.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendars

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class GoogleCalendarsSettingsFragmentArgs(
  public val accountName: String
) : NavArgs {
  /**
   * Writes the name under the same key that fromBundle reads.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("accountName", this.accountName)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("accountName", this.accountName)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GoogleCalendarsSettingsFragmentArgs {
      bundle.classLoader = GoogleCalendarsSettingsFragmentArgs::class.java.classLoader
      val __accountName : String?
      if (bundle.containsKey("accountName")) {
        __accountName = bundle.getString("accountName")
        // A key that is present but holds null fails here, separately from the missing-key case
        // below.
        if (__accountName == null) {
          throw IllegalArgumentException("Argument \"accountName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountName\" is missing and does not have an android:defaultValue")
      }
      return GoogleCalendarsSettingsFragmentArgs(__accountName)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        GoogleCalendarsSettingsFragmentArgs {
      val __accountName : String?
      if (savedStateHandle.contains("accountName")) {
        __accountName = savedStateHandle["accountName"]
        if (__accountName == null) {
          throw IllegalArgumentException("Argument \"accountName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountName\" is missing and does not have an android:defaultValue")
      }
      return GoogleCalendarsSettingsFragmentArgs(__accountName)
    }
  }
}
