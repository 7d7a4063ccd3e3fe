/*
 * Registers AllPlansViewModel with Hilt through two modules. BindsModule places the ViewModel into
 * a map of ViewModel keyed by the class's full name. KeyModule adds that same name to a set of
 * strings, and the two strings must match for the lookup to line up.
 */
package com.ralmelor.familydaily.presentation.payments.all_plans;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AllPlansViewModel_HiltModules {
  private AllPlansViewModel_HiltModules() {
  }

  /**
   * Abstract with a private constructor, so it only carries the binding and is never created.
   */
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.payments.all_plans.AllPlansViewModel")
    public abstract ViewModel binds(AllPlansViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the key string to a multibound set, separate from the map entry above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.payments.all_plans.AllPlansViewModel";
    }
  }
}
