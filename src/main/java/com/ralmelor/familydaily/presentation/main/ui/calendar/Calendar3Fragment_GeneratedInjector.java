/*
 * Declares the single method used to inject dependencies into a Calendar3Fragment.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar;

public interface Calendar3Fragment_GeneratedInjector {
  void injectCalendar3Fragment(Calendar3Fragment unsafeCast);
}
