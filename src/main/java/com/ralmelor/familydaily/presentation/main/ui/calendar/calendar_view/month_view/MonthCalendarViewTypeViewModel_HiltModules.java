/*
 * Registers MonthCalendarViewTypeViewModel with Dagger multibindings: BindsModule puts the
 * instance into a map keyed by a string, and KeyModule adds the same string to a set of keys.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.month_view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MonthCalendarViewTypeViewModel_HiltModules {
  private MonthCalendarViewTypeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string returned by KeyModule.provide(), or the key set and the
     * map fall out of step.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.month_view.MonthCalendarViewTypeViewModel")
    public abstract ViewModel binds(MonthCalendarViewTypeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.month_view.MonthCalendarViewTypeViewModel";
    }
  }
}
