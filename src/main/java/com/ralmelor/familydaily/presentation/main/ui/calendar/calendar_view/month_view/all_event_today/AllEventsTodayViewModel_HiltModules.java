/*
 * Registers AllEventsTodayViewModel with Dagger multibindings: BindsModule puts the instance into
 * a map keyed by a string, and KeyModule adds the same string to a set of keys.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.month_view.all_event_today;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AllEventsTodayViewModel_HiltModules {
  private AllEventsTodayViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string returned by KeyModule.provide(), or the map entry
     * and the key set no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.month_view.all_event_today.AllEventsTodayViewModel")
    public abstract ViewModel binds(AllEventsTodayViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.month_view.all_event_today.AllEventsTodayViewModel";
    }
  }
}
