/*
 * Wraps KeyModule.provide() as a Dagger Factory that returns the EventDetailsViewModel key string.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the one shared instance. The holder class creates it lazily, when create() is
   * first called.
   */
  public static EventDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if the module's method returns null, so the key set never contains null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EventDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EventDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
