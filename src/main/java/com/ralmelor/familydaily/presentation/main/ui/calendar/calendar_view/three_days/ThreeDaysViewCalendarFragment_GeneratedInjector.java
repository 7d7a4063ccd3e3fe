/*
 * Declares the single method that a component implements to inject the members of a
 * ThreeDaysViewCalendarFragment.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.three_days;

public interface ThreeDaysViewCalendarFragment_GeneratedInjector {
  void injectThreeDaysViewCalendarFragment(ThreeDaysViewCalendarFragment threeDaysViewCalendarFragment);
}
