/*
 * Registers ChefsPickerViewModel with Hilt's view model lookup in two halves. KeyModule adds the
 * class's fully qualified name to a set of strings. BindsModule puts the view model into a
 * ViewModel map under that same string. Both must be installed together for the lookup to find it.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.chefs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChefsPickerViewModel_HiltModules {
  private ChefsPickerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must match the StringKey on binds below character for character. Otherwise the key
      // set and the view model map disagree and the lookup misses.
      return "com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.chefs.ChefsPickerViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.chefs.ChefsPickerViewModel")
    public abstract ViewModel binds(ChefsPickerViewModel vm);
  }
}
