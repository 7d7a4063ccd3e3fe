/*
 * Declares the single method through which EventDetailsFragment receives its dependencies.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details;

public interface EventDetailsFragment_GeneratedInjector {
  void injectEventDetailsFragment(EventDetailsFragment eventDetailsFragment);
}
