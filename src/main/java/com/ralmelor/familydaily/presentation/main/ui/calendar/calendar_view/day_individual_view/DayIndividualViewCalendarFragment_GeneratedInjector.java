/*
 * Declares the method through which Hilt injects dependencies into the individual day-view
 * calendar fragment.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.day_individual_view;

public interface DayIndividualViewCalendarFragment_GeneratedInjector {
  void injectDayIndividualViewCalendarFragment(
      DayIndividualViewCalendarFragment dayIndividualViewCalendarFragment);
}
