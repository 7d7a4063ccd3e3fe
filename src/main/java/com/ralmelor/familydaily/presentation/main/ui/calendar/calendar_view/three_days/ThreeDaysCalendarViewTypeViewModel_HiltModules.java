/*
 * Registers the three-days view model with Hilt's view model support through two Dagger modules.
 * KeyModule adds the view model's fully qualified class name to a set of strings. BindsModule puts
 * the view model into a map of ViewModel keyed by that same string. The two strings must stay
 * identical, or the set entry and the map key will not match.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.three_days;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ThreeDaysCalendarViewTypeViewModel_HiltModules {
  private ThreeDaysCalendarViewTypeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.three_days.ThreeDaysCalendarViewTypeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.three_days.ThreeDaysCalendarViewTypeViewModel")
    public abstract ViewModel binds(ThreeDaysCalendarViewTypeViewModel vm);
  }
}
