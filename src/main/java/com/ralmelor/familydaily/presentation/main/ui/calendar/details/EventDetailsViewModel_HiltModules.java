/*
 * Registers EventDetailsViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into a ViewModel map keyed by its fully qualified class name. KeyModule adds that same
 * name to a set of strings.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EventDetailsViewModel_HiltModules {
  private EventDetailsViewModel_HiltModules() {
  }

  /**
   * Maps the class-name key to the view model binding. The string key must stay identical to the
   * one KeyModule returns.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.calendar.details.EventDetailsViewModel")
    public abstract ViewModel binds(EventDetailsViewModel viewModel);
  }

  /**
   * Adds the class name to a string set, so the set lists the keys that appear in the map.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.main.ui.calendar.details.EventDetailsViewModel";
    }
  }
}
