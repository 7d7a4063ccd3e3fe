/*
 * Registers Calendar2ViewModel for Hilt's view-model lookup. BindsModule adds it to a map of
 * ViewModel bindings keyed by its fully qualified class name, and KeyModule adds that same name to
 * a set of strings.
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
public final class Calendar2ViewModel_HiltModules {
  // The private constructor blocks instantiation; the class only groups the two nested modules.
  private Calendar2ViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.calendar.Calendar2ViewModel")
    public abstract ViewModel binds(Calendar2ViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.main.ui.calendar.Calendar2ViewModel";
    }
  }
}
