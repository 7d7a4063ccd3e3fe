/*
 * Declares the method through which Hilt injects dependencies into the family day-view calendar
 * fragment.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.day_family_view;

public interface DayFamilyViewCalendarFragment_GeneratedInjector {
  void injectDayFamilyViewCalendarFragment(DayFamilyViewCalendarFragment dayFamilyViewCalendarFragment);
}
