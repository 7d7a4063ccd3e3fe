/*
 * Declares the single method used to inject dependencies into a Calendar2Fragment.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar;

public interface Calendar2Fragment_GeneratedInjector {
  void injectCalendar2Fragment(Calendar2Fragment unsafeCast);
}
