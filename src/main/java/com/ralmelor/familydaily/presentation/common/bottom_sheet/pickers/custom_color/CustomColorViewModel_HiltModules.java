/*
 * Registers CustomColorViewModel with Hilt's view model lookup. KeyModule contributes the class's
 * fully qualified name to a string set, and BindsModule places the view model in a ViewModel map
 * under the identical key. Both halves must be installed together for the entry to be found.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.custom_color;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomColorViewModel_HiltModules {
  private CustomColorViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the StringKey on binds below exactly. A mismatch leaves a key with
      // no map entry.
      return "com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.custom_color.CustomColorViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value comes from whatever binding Dagger has for CustomColorViewModel. This method
     * only adds it to the map under the key.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.custom_color.CustomColorViewModel")
    public abstract ViewModel binds(CustomColorViewModel vm);
  }
}
