/*
 * Wraps KeyModule.provide as a Dagger factory for the SearchLocationViewModel key string. One
 * shared factory is held in a lazily loaded holder class, and each get() returns the module's
 * constant after a non-null check.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.search_location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null, enforcing that a @Provides method
    // without @Nullable never supplies null.
    return Preconditions.checkNotNullFromProvides(SearchLocationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder only on the first create() call. Class loading therefore
   * yields one INSTANCE without explicit synchronization.
   */
  private static final class InstanceHolder {
    private static final SearchLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
