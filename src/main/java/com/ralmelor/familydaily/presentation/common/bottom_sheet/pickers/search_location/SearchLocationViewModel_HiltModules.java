/*
 * Registers SearchLocationViewModel with Hilt's view model lookup. KeyModule adds the class's
 * fully qualified name to a set of keys, and BindsModule maps that same string to the view model.
 * Both modules are needed for the lookup to resolve it.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.search_location;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchLocationViewModel_HiltModules {
  private SearchLocationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must match the StringKey on binds below exactly, or the key set and the ViewModel map
      // no longer line up.
      return "com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.search_location.SearchLocationViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No construction happens here. Dagger fills the map entry from its existing binding for
     * SearchLocationViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.search_location.SearchLocationViewModel")
    public abstract ViewModel binds(SearchLocationViewModel vm);
  }
}
