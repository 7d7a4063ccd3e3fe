/*
 * Declares the one method that a component implements to inject a WeekViewCalendarFragment's
 * members.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.week;

public interface WeekViewCalendarFragment_GeneratedInjector {
  void injectWeekViewCalendarFragment(WeekViewCalendarFragment weekViewCalendarFragment);
}
