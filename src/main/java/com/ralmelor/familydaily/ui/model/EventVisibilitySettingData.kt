/*
 * Carries an event visibility setting as one integer that can be shown as text and passed through
 * a Parcel. The parcel holds only that int, so writeToParcel and createFromParcel must stay in
 * step.
 */
package com.ralmelor.familydaily.ui.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.ralmelor.familydaily.R

data class EventVisibilitySettingData(val visibility: Int): SettingData, Parcelable {

    /**
     * Only 0 picks the busy-only title; any other value, such as 1 or -1, picks the all-details
     * title.
     */
    override fun getDescription(context: Context): String {
        return context.resources.getString(
            if(this.visibility == 0) R.string.google_calendar_visibility_see_only_or_busy_title
            else R.string.google_calendar_visibility_see_all_event_details_title
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(visibility)
    }

    companion object CREATOR : Parcelable.Creator<EventVisibilitySettingData> {
        override fun createFromParcel(parcel: Parcel): EventVisibilitySettingData {
            return EventVisibilitySettingData(parcel.readInt())
        }

        override fun newArray(size: Int): Array<EventVisibilitySettingData?> {
            return arrayOfNulls(size)
        }
    }
}
