/*
 * Registers CalendarViewModel for Hilt's view-model lookup. BindsModule maps it as a ViewModel
 * under its fully qualified class name, and KeyModule contributes that identical name to a set of
 * strings.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarViewModel_HiltModules {
  // The private constructor prevents instances; this class only groups the nested modules.
  private CalendarViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.calendar.CalendarViewModel")
    public abstract ViewModel binds(CalendarViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.main.ui.calendar.CalendarViewModel";
    }
  }
}
