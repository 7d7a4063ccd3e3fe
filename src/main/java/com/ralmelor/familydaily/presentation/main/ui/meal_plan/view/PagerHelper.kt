/*
 * Each subclass fixes a page length and derives its page count and the first day of page 0 from
 * calendarStart and calendarEnd. getPosition and getDate then convert with plain day, week or
 * month arithmetic, and clamp dates out of range.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.view

import com.ralmelor.familydaily.const_.calendarEnd
import com.ralmelor.familydaily.const_.calendarStart
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Calendar

/**
 * Maps the pages of a date pager to dates and back, over calendarStart..calendarEnd. Dates are
 * read by their calendar fields (year, month, day) in the calendar's own zone; pages give the
 * first day of the page at 00:00 in the device's zone.
 */
abstract class PagerHelper {

    abstract val itemCount: Int

    abstract fun getPosition(date: Calendar): Int

    abstract fun getDate(position: Int): Calendar

    protected val firstDay: LocalDate = calendarStart.toLocalDate()
    protected val lastDay: LocalDate = calendarEnd.toLocalDate()

    /**
     * Calendar months run from 0, LocalDate months from 1.
     */
    protected fun Calendar.toLocalDate(): LocalDate =
        LocalDate.of(get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH))

    protected fun LocalDate.toCalendar(): Calendar = Calendar.getInstance().apply {
        // clear() zeroes the time fields, so the result is exactly midnight.
        clear()
        set(year, monthValue - 1, dayOfMonth)
    }

    /**
     * The result is negative when to is before from.
     */
    protected fun daysBetween(from: LocalDate, to: LocalDate): Int = ChronoUnit.DAYS.between(from, to).toInt()
}

/**
 * One page a day.
 */
class DayPagerHelper : PagerHelper() {

    /**
     * Both end days count, so a difference of two days gives 3 pages.
     */
    override val itemCount: Int = daysBetween(firstDay, lastDay) + 1

    /**
     * Dates outside the range land on the first or last page.
     */
    override fun getPosition(date: Calendar): Int =
        daysBetween(firstDay, date.toLocalDate()).coerceIn(0, itemCount - 1)

    override fun getDate(position: Int): Calendar = firstDay.plusDays(position.toLong()).toCalendar()
}

/**
 * One page a week; a page starts on the locale's first day of the week.
 */
class WeekPagerHelper : PagerHelper() {

    private val firstDayOfWeek = Calendar.getInstance().firstDayOfWeek

    private fun LocalDate.weekStart(): LocalDate {
        // Calendar counts Sunday as 1, java.time counts Monday as 1 and Sunday as 7.
        val dayOfWeek = dayOfWeek.value % 7 + 1
        // Example: a Wednesday is 3 in java.time and 4 here. With Monday (2) as the first day, (4
        // - 2 + 7) % 7 = 2, so the week starts 2 days back.
        return minusDays(((dayOfWeek - firstDayOfWeek + 7) % 7).toLong())
    }

    /**
     * Page 0 may start up to six days before calendarStart.
     */
    private val firstWeek = firstDay.weekStart()

    /**
     * Both ends are week starts, so the day difference divides exactly by 7.
     */
    override val itemCount: Int = daysBetween(firstWeek, lastDay.weekStart()) / 7 + 1

    override fun getPosition(date: Calendar): Int =
        (daysBetween(firstWeek, date.toLocalDate().weekStart()) / 7).coerceIn(0, itemCount - 1)

    override fun getDate(position: Int): Calendar = firstWeek.plusWeeks(position.toLong()).toCalendar()
}

/**
 * One page a month; a page starts on the first of the month.
 */
class MonthPagerHelper : PagerHelper() {

    private val firstMonth = firstDay.withDayOfMonth(1)

    /**
     * Both ends are moved to the 1st, so a range from the 15th of one month to the 2nd of the
     * month after next gives 2 + 1 = 3 pages.
     */
    override val itemCount: Int = ChronoUnit.MONTHS.between(firstMonth, lastDay.withDayOfMonth(1)).toInt() + 1

    override fun getPosition(date: Calendar): Int =
        ChronoUnit.MONTHS.between(firstMonth, date.toLocalDate().withDayOfMonth(1)).toInt().coerceIn(0, itemCount - 1)

    override fun getDate(position: Int): Calendar = firstMonth.plusMonths(position.toLong()).toCalendar()
}

/**
 * Pages of three days each, laid out so that one page starts on the given date.
 */
class ThreeDaysPagerHelper(date: Long) : PagerHelper() {

    private val anchor = Calendar.getInstance().apply { timeInMillis = date }.toLocalDate()
    /**
     * Example: an anchor 10 days after firstDay gives 10 / 3 = 3. firstPageDay is then 9 days
     * before the anchor, one day after firstDay.
     */
    private val anchorPosition = daysBetween(firstDay, anchor) / 3
    private val firstPageDay = anchor.minusDays(anchorPosition * 3L)

    override val itemCount: Int = daysBetween(firstPageDay, lastDay) / 3 + 1

    override fun getPosition(date: Calendar): Int =
        Math.floorDiv(daysBetween(firstPageDay, date.toLocalDate()), 3).coerceIn(0, itemCount - 1)

    override fun getDate(position: Int): Calendar = firstPageDay.plusDays(position * 3L).toCalendar()
}
