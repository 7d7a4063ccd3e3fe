/*
 * Date helpers over epoch milliseconds and java.util.Calendar. Most work in the device's default
 * zone; the UTC helpers and the date picker conversion are the exceptions. Calendar helpers change
 * and return the receiver, so call copy first when the original must survive, while Long helpers
 * build a fresh calendar each time. Top-level twins carry JvmName so Java sees a name distinct
 * from the extension they wrap.
 */
package com.ralmelor.familydaily.ext

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

// ---- instants and calendars ----

/**
 * The current moment; read anew on every access.
 */
@get:JvmName("todayMillis")
val today: Long
    get() = System.currentTimeMillis()

/**
 * The getter of today would also compile to getToday(), hence its JvmName todayMillis; both read
 * the clock on every call.
 */
fun getToday(): Long = System.currentTimeMillis()

/**
 * The current moment, taken from a calendar in UTC.
 */
fun timeInUtc(): Long = utcCalendar().timeInMillis

/**
 * A new calendar on each call, so callers may change it freely.
 */
fun utcCalendar(): Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

/**
 * A calendar in the device's zone set to this instant.
 */
fun Long.toCalendar(): Calendar = Calendar.getInstance().apply { timeInMillis = this@toCalendar }

/**
 * Both this and the extension compile to a static toCalendar(long), so the JvmName keeps them from
 * clashing.
 */
@JvmName("toCalendarOf")
fun toCalendar(millis: Long): Calendar = millis.toCalendar()

/**
 * The copy keeps the zone, so changes to it never reach the original.
 */
fun Calendar.copy(): Calendar = clone() as Calendar

/**
 * Adds whole days in place and returns the same calendar.
 */
fun Calendar.addDate(days: Int): Calendar = apply { add(Calendar.DAY_OF_MONTH, days) }

/**
 * Same clash as toCalendarOf: the extension also compiles to addDate(Calendar, int).
 */
@JvmName("addDateTo")
fun addDate(calendar: Calendar, days: Int): Calendar = calendar.addDate(days)

/**
 * Changes the receiver in place, like addDate.
 */
fun Calendar.yesterday(): Calendar = addDate(-1)

// ---- start and end of periods (all change the calendar in place) ----

fun Calendar.startOfDay(): Calendar = apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

/**
 * Last millisecond of the day, 23:59:59.999, so a range ending here stays before the next
 * midnight.
 */
fun Calendar.endOfDay(): Calendar = apply {
    set(Calendar.HOUR_OF_DAY, 23)
    set(Calendar.MINUTE, 59)
    set(Calendar.SECOND, 59)
    set(Calendar.MILLISECOND, 999)
}

/**
 * Renamed because the extension compiles to the same endOfDay(Calendar) signature.
 */
@JvmName("endOfDayOf")
fun endOfDay(calendar: Calendar): Calendar = calendar.endOfDay()

/**
 * Same as startOfDay, in place.
 */
fun Calendar.clearTime(): Calendar = startOfDay()

/**
 * Midnight of this instant's day in the device's zone.
 */
fun Long.clearTime(): Long = toCalendar().clearTime().timeInMillis

/**
 * The extension also compiles to clearTime(long), hence clearTimeOf.
 */
@JvmName("clearTimeOf")
fun clearTime(millis: Long): Long = millis.clearTime()

/**
 * Keeps the time of day; add startOfDay for midnight of the 1st.
 */
fun Calendar.setFirstDayOfMonth(): Calendar = apply { set(Calendar.DAY_OF_MONTH, 1) }

/**
 * getActualMaximum follows the calendar's month and year, so February gives 28 or 29.
 */
fun Calendar.setLastDayOfMonth(): Calendar =
    apply { set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH)) }

/**
 * Moves back to the calendar's firstDayOfWeek, keeping the time of day.
 */
fun Calendar.setFirstDayOfWeek(): Calendar = apply {
    // Thursday (5) with a Monday start (2): (5 - 2 + 7) % 7 = 3 days back; Sunday (1) gives (1 - 2
    // + 7) % 7 = 6, the +7 keeping it non-negative.
    val offset = (get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7
    add(Calendar.DAY_OF_MONTH, -offset)
}

/**
 * Six days after the week's first day, time of day kept; the receiver is changed.
 */
fun Calendar.setLastDayOfWeek(): Calendar = setFirstDayOfWeek().addDate(6)

/**
 * Takes year, month and day from a date picker's selection, which is midnight UTC of the picked
 * day; the time of day of this calendar is kept.
 */
fun Calendar.setDate(millis: Long): Calendar = apply {
    // Read in UTC because the picker's midnight UTC would fall on the previous day in any zone
    // west of UTC.
    val picked = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = millis }
    set(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH))
}

/**
 * Moves [date] to the day of [day], keeping the time of day of [date].
 */
fun updateDay(date: Long, day: Long): Long = updateDay(date, day.toCalendar())

/**
 * Year, month and day of day are read in its own zone and written into date read in the device's
 * zone.
 */
fun updateDay(date: Long, day: Calendar): Long = date.toCalendar().apply {
    set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
}.timeInMillis

/**
 * Sets the hour and minute of [date], keeping its day; seconds are cleared.
 */
fun updateTime(date: Long, hour: Int, minute: Int): Long = date.toCalendar().apply {
    set(Calendar.HOUR_OF_DAY, hour)
    set(Calendar.MINUTE, minute)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.timeInMillis

// ---- fields ----

fun Long.getYear(): Int = toCalendar().get(Calendar.YEAR)

/**
 * Zero-based, like Calendar.MONTH.
 */
fun Long.getMonth(): Int = toCalendar().get(Calendar.MONTH)

fun Long.getDayOfMonth(): Int = toCalendar().get(Calendar.DAY_OF_MONTH)

/**
 * Ranges from Calendar.SUNDAY (1) to Calendar.SATURDAY (7).
 */
fun Long.getDayOfWeek(): Int = toCalendar().get(Calendar.DAY_OF_WEEK)

/**
 * 0 to 23.
 */
fun Long.getHourOfDay(): Int = toCalendar().get(Calendar.HOUR_OF_DAY)

fun Long.getMinute(): Int = toCalendar().get(Calendar.MINUTE)

fun Calendar.getDayOfWeek(): Int = get(Calendar.DAY_OF_WEEK)

/**
 * Depends on the calendar's firstDayOfWeek and minimal days in the first week, so the same date
 * may number differently between locales.
 */
fun Calendar.getWeekOfYear(): Int = get(Calendar.WEEK_OF_YEAR)

/**
 * The getter would compile to getMonth(long), clashing with the extension function, hence monthOf;
 * the other Long properties below follow the same rule.
 */
@get:JvmName("monthOf")
val Long.month: Int
    get() = getMonth()

@get:JvmName("dayOfMonthOf")
val Long.dayOfMonth: Int
    get() = getDayOfMonth()

@get:JvmName("hourOfDayOf")
val Long.hourOfDay: Int
    get() = getHourOfDay()

@get:JvmName("minuteOf")
val Long.minute: Int
    get() = getMinute()

/**
 * No JvmName needed: its getter takes a Calendar, unlike the Long one.
 */
val Calendar.dayOfMonth: Int
    get() = get(Calendar.DAY_OF_MONTH)

// ---- comparisons ----

private fun Calendar.isSameDay(other: Calendar): Boolean =
    get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
        get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)

/**
 * Both instants are read in the device's zone.
 */
fun Long.isSameDate(other: Long): Boolean = toCalendar().isSameDay(other.toCalendar())

/**
 * The extension compiles to the same isSameDate(long, long).
 */
@JvmName("isSameDateOf")
fun isSameDate(first: Long, second: Long): Boolean = first.isSameDate(second)

/**
 * Today is taken in this calendar's own zone.
 */
fun Calendar.isToday(): Boolean = isSameDay(Calendar.getInstance(timeZone))

/**
 * The extension compiles to isToday(Calendar) too.
 */
@JvmName("isTodayOf")
fun isToday(calendar: Calendar): Boolean = calendar.isToday()

/**
 * The getter of a Boolean named isToday would also be isToday(Calendar), hence isTodayValue.
 */
@get:JvmName("isTodayValue")
val Calendar.isToday: Boolean
    get() = isToday()

/**
 * A fresh calendar is shifted, so the receiver is left alone.
 */
fun Calendar.isTomorrow(): Boolean = isSameDay(Calendar.getInstance(timeZone).addDate(1))

fun Calendar.isYesterday(): Boolean = isSameDay(Calendar.getInstance(timeZone).addDate(-1))

/**
 * The current year is taken in the calendar's own zone.
 */
fun isCurrentYear(calendar: Calendar): Boolean =
    calendar.get(Calendar.YEAR) == Calendar.getInstance(calendar.timeZone).get(Calendar.YEAR)

// ---- server (unix seconds) and other forms ----

/**
 * Unix seconds from the server to epoch milliseconds.
 */
fun Long.fromUnix(): Long = this * 1000

/**
 * For example 1,700,000,000 seconds gives 1,700,000,000,000 ms.
 */
@JvmName("fromUnixOf")
fun fromUnix(seconds: Long): Long = seconds.fromUnix()

/**
 * Epoch milliseconds to the unix seconds the server expects.
 */
fun Long.toUnix(): Long = this / 1000

/**
 * Null stays null.
 */
fun Long?.toDate(): Date? = this?.let { Date(it) }

/**
 * A null date becomes the current moment.
 */
fun Date?.orNow(): Date = this ?: Date()

/**
 * Reads a UTC timestamp (as produced by the recurrence library) as a time in the device's zone.
 */
fun Long.toLocalTime(): Long = this + TimeZone.getDefault().getOffset(this)

// ---- formatting (device locale and zone) ----

fun Calendar.format(pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = this@format.timeZone }.format(time)

/**
 * A new SimpleDateFormat per call, using the device's locale and default zone, so output changes
 * with either.
 */
private fun Long.formatWith(pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))

/**
 * Date and time, e.g. "Jun 3, 9:30 AM".
 */
fun Long.formatDate(pattern: String = "MMM d, h:mm a"): String = formatWith(pattern)

/**
 * The JvmName twins below all avoid the same clash with their extension.
 */
@JvmName("formatDateOf")
fun formatDate(millis: Long): String = millis.formatDate()

/**
 * Time of day, e.g. "9:30 AM".
 */
fun Long.formatTime(): String = formatWith("h:mm a")

/**
 * Uses the same pattern as timeFormat.
 */
@JvmName("formatTimeOf")
fun formatTime(millis: Long): String = millis.formatTime()

/**
 * Day with weekday, e.g. "Mon, Jun 3, 2024".
 */
fun Long.formatDay(): String = formatWith("EEE, MMM d, yyyy")

/**
 * Same clash avoidance as formatDateOf.
 */
@JvmName("formatDayOf")
fun formatDay(millis: Long): String = millis.formatDay()

/**
 * Day without weekday, e.g. "Jun 3, 2024".
 */
fun Long.dateFormat(): String = formatWith("MMM d, yyyy")

/**
 * Same clash avoidance as formatDateOf.
 */
@JvmName("dateFormatOf")
fun dateFormat(millis: Long): String = millis.dateFormat()

/**
 * Same output as formatTime.
 */
fun Long.timeFormat(): String = formatWith("h:mm a")

/**
 * Some locales print the day period as "am"/"pm"; this shows it as "AM"/"PM".
 */
fun String.datePeriodToUppercase(): String = replace("am", "AM").replace("pm", "PM")
