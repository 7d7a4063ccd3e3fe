/*
 * ViewPager2 adapters that turn page positions into dated page fragments. Each subclass fixes the
 * page length through the PagerHelper it passes up.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.view

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A pager of date pages: the helper says which date each page shows, and every page fragment gets
 * the first day of its page as a Calendar under "key_date" in its arguments.
 */
abstract class BaseCalendarPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val helper: PagerHelper
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Subclasses return a new fragment; the adapter then sets its arguments, replacing any that
     * were set there.
     */
    abstract fun createFragment(): Fragment

    override fun createFragment(position: Int): Fragment = createFragment().apply {
        // getDate gives midnight on the page's first day, for example the week start for a week
        // pager.
        arguments = bundleOf("key_date" to helper.getDate(position))
    }

    override fun getItemCount(): Int = helper.itemCount
}

abstract class BaseDayPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    BaseCalendarPagerAdapter(fragmentManager, lifecycle, DayPagerHelper())

abstract class BaseWeekPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    BaseCalendarPagerAdapter(fragmentManager, lifecycle, WeekPagerHelper())

abstract class BaseMonthPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    BaseCalendarPagerAdapter(fragmentManager, lifecycle, MonthPagerHelper())

/**
 * date, in epoch milliseconds, is the day that one three-day page must start on.
 */
abstract class BaseThreeDaysPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, date: Long) :
    BaseCalendarPagerAdapter(fragmentManager, lifecycle, ThreeDaysPagerHelper(date))
