/*
 * Registers the individual day-view view model with Hilt by its fully qualified class name.
 * BindsModule maps the instance into a string-keyed ViewModel map, and KeyModule adds the same
 * name to a string set.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.day_individual_view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DayIndividualViewCalendarViewModel_HiltModules {
  private DayIndividualViewCalendarViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string returned by KeyModule.provide; if they differ, a
     * lookup by name misses this view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.day_individual_view.DayIndividualViewCalendarViewModel")
    public abstract ViewModel binds(DayIndividualViewCalendarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.day_individual_view.DayIndividualViewCalendarViewModel";
    }
  }
}
