/*
 * Declares the method through which a component injects fields into an AllEventsTodayFragment.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.month_view.all_event_today;

public interface AllEventsTodayFragment_GeneratedInjector {
  void injectAllEventsTodayFragment(AllEventsTodayFragment allEventsTodayFragment);
}
