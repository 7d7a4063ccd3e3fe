/*
 * Lists the repeat options for an item, each with an integer code, or null for NEVER. The code
 * drives both Gson, through the SerializedName strings, and toRecurringMode. text gives the label,
 * millis gives a span length, and recurrenceRule gives an RFC 5545 rule from the dmfs library.
 * Parcel transfer writes the constant's name and reads it back with valueOf.
 */
package com.ralmelor.familydaily.enums

import android.os.Parcel
import android.os.Parcelable
import android.text.format.DateUtils
import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import com.ralmelor.familydaily.R
import org.dmfs.rfc5545.Weekday
import org.dmfs.rfc5545.recur.Freq
import org.dmfs.rfc5545.recur.RecurrenceRule

/**
 * value and number hold the same codes, and SerializedName repeats them as strings, with NEVER
 * written as the text "null".
 */
enum class RecurringMode(val value: Int?) : Parcelable {
    @SerializedName("null")
    NEVER(null),

    @SerializedName("0")
    DAILY(0),

    @SerializedName("1")
    WEEKDAY(1),

    @SerializedName("2")
    WEEKLY(2),

    @SerializedName("3")
    TWO_WEEKS(3),

    @SerializedName("4")
    MONTHLY(4),

    @SerializedName("5")
    YEARLY(5);

    val number: Int?
        get() = when (this) {
            NEVER -> null
            DAILY -> 0
            WEEKDAY -> 1
            WEEKLY -> 2
            TWO_WEEKS -> 3
            MONTHLY -> 4
            YEARLY -> 5
        }

    /**
     * Built from DateUtils.DAY_IN_MILLIS, so DAILY is 86,400,000 ms, and WEEKDAY shares WEEKLY's
     * seven-day span.
     */
    val millis: Long?
        get() = when (this) {
            NEVER -> null
            DAILY -> DateUtils.DAY_IN_MILLIS
            WEEKDAY, WEEKLY -> DateUtils.DAY_IN_MILLIS * 7
            TWO_WEEKS, MONTHLY, YEARLY -> DateUtils.DAY_IN_MILLIS * 14
        }

    @get:StringRes
    val text: Int
        get() = when (this) {
            NEVER -> R.string.recurring_mode_never
            DAILY -> R.string.recurring_mode_daily
            WEEKDAY -> R.string.recurring_mode_weekday
            WEEKLY -> R.string.recurring_mode_weekly
            TWO_WEEKS -> R.string.recurring_mode_two_weeks
            MONTHLY -> R.string.recurring_mode_monthly
            YEARLY -> R.string.recurring_mode_yearly
        }

    /**
     * Each access builds a new rule, so a caller can change it without affecting later reads;
     * NEVER has no rule.
     */
    val recurrenceRule: RecurrenceRule?
        get() = when (this) {
            NEVER -> null
            DAILY -> RecurrenceRule(Freq.DAILY)
            // A daily rule limited by BYDAY to Monday through Friday; position 0 means every such
            // weekday rather than the nth one in a month.
            WEEKDAY -> {
                RecurrenceRule(Freq.DAILY).apply {
                    setByDayPart(
                        mutableListOf(
                            RecurrenceRule.WeekdayNum(0, Weekday.MO),
                            RecurrenceRule.WeekdayNum(0, Weekday.TU),
                            RecurrenceRule.WeekdayNum(0, Weekday.WE),
                            RecurrenceRule.WeekdayNum(0, Weekday.TH),
                            RecurrenceRule.WeekdayNum(0, Weekday.FR)
                        )
                    )
                }
            }
            WEEKLY -> RecurrenceRule(Freq.WEEKLY)
            // A weekly rule with interval 2 repeats every other week.
            TWO_WEEKS -> RecurrenceRule(Freq.WEEKLY).apply {
                interval = 2
            }
            MONTHLY -> RecurrenceRule(Freq.MONTHLY)
            YEARLY -> RecurrenceRule(Freq.YEARLY)
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecurringMode> =
            object : Parcelable.Creator<RecurringMode> {
                override fun createFromParcel(parcel: Parcel): RecurringMode {
                    // A null string throws at the !! assertion, and a name that matches no
                    // constant throws from valueOf.
                    return RecurringMode.valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<RecurringMode?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Codes 0 to 5 map to the matching constant; anything else, such as -1 or 6, becomes
         * NEVER.
         */
        fun toRecurringMode(number: Int): RecurringMode {
            return when (number) {
                0 -> DAILY
                1 -> WEEKDAY
                2 -> WEEKLY
                3 -> TWO_WEEKS
                4 -> MONTHLY
                5 -> YEARLY
                else -> NEVER
            }
        }
    }
}
