/*
 * Registers the family day-view view model with Hilt under its fully qualified class name.
 * BindsModule puts the instance into a string-keyed ViewModel map, and KeyModule adds the same
 * name to a string set.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.day_family_view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DayFamilyViewCalendarViewTypeViewModel_HiltModules {
  private DayFamilyViewCalendarViewTypeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the KeyModule string character for character, or a lookup by class
     * name will not find this view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.day_family_view.DayFamilyViewCalendarViewTypeViewModel")
    public abstract ViewModel binds(DayFamilyViewCalendarViewTypeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.day_family_view.DayFamilyViewCalendarViewTypeViewModel";
    }
  }
}
