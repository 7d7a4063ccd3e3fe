/*
 * Declares the method through which a component injects fields into a MonthViewCalendarFragment.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.month_view;

public interface MonthViewCalendarFragment_GeneratedInjector {
  void injectMonthViewCalendarFragment(MonthViewCalendarFragment monthViewCalendarFragment);
}
