/*
 * Registers CalendarMoreViewModel with Hilt. BindsModule puts the view model into a ViewModel map
 * under its fully qualified class name. KeyModule adds the same name to a string set.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.more;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CalendarMoreViewModel_HiltModules {
  private CalendarMoreViewModel_HiltModules() {
  }

  /**
   * The StringKey value must stay identical to KeyModule's string, or the map entry and the set
   * entry will not line up.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.calendar.more.CalendarMoreViewModel")
    public abstract ViewModel binds(CalendarMoreViewModel viewModel);
  }

  /**
   * Adds the class name to the set of keys.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.main.ui.calendar.more.CalendarMoreViewModel";
    }
  }
}
