/*
 * Lists the reminder offsets a user can pick, each with its string resource used as the settings
 * label, plus a hand-written Parcelable that sends a constant by name.
 */
package com.ralmelor.familydaily.enums

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.ui.model.SettingData

/**
 * When to remind before an item's time. value, the minutes before it, is what the database and
 * the server keep.
 */
enum class Reminder(val value: Int) : SettingData {
    AT_TIME_OF_EVENT(0),
    FIVE_MIN_BEFORE(5),
    TEN_MIN_BEFORE(10),
    FIFTEEN_MIN_BEFORE(15),
    THIRTY_MIN_BEFORE(30),
    ONE_HOUR_BEFORE(60),
    TWO_HOURS_BEFORE(120),
    /**
     * Minutes scale: one day is 24 × 60 = 1440; two days 2880 and one week 7 × 1440 = 10080 follow
     * the same rule.
     */
    ONE_DAY_BEFORE(1440),
    TWO_DAYS_BEFORE(2880),
    ONE_WEEK_BEFORE(10080);

    /**
     * The when is exhaustive, so adding a constant requires a label branch here before it
     * compiles.
     */
    @get:StringRes
    val text: Int
        get() = when (this) {
            AT_TIME_OF_EVENT -> R.string.reminder_at_time_of_event
            FIVE_MIN_BEFORE -> R.string.reminder_five_min_before
            TEN_MIN_BEFORE -> R.string.reminder_ten_min_before
            FIFTEEN_MIN_BEFORE -> R.string.reminder_fifteen_min_before
            THIRTY_MIN_BEFORE -> R.string.reminder_thirty_min_before
            ONE_HOUR_BEFORE -> R.string.reminder_one_hour_before
            TWO_HOURS_BEFORE -> R.string.reminder_two_hours_before
            ONE_DAY_BEFORE -> R.string.reminder_one_day_before
            TWO_DAYS_BEFORE -> R.string.reminder_two_days_before
            ONE_WEEK_BEFORE -> R.string.reminder_one_week_before
        }

    /**
     * The settings label is the same string resource as text.
     */
    override fun getDescription(context: Context): String = context.getString(text)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written by name and read back with valueOf in CREATOR, so stored numbers play no part in
        // parcelling.
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reminder> = object : Parcelable.Creator<Reminder> {
            override fun createFromParcel(parcel: Parcel): Reminder {
                // valueOf throws for a name no constant has, and !! throws if the parcel holds
                // null here.
                return Reminder.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Reminder?> {
                // Slots start as null, as Parcelable.Creator expects.
                return arrayOfNulls(size)
            }
        }

        /**
         * Null for a null or unknown value.
         */
        fun reminderOf(value: Int?): Reminder? {
            // 60 gives ONE_HOUR_BEFORE, while 45 or null gives null; unlike most lookups here
            // there is no default constant.
            return entries.firstOrNull { it.value == value }
        }
    }
}
