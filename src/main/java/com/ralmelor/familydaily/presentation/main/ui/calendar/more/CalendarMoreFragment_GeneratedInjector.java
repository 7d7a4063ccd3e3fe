/*
 * Declares the single method through which CalendarMoreFragment receives its dependencies.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.more;

public interface CalendarMoreFragment_GeneratedInjector {
  void injectCalendarMoreFragment(CalendarMoreFragment calendarMoreFragment);
}
