/*
 * Registers FreeTrialConfirmationViewModel with Hilt through two modules. BindsModule maps the
 * class's full name to the ViewModel in a multibound map of ViewModel. KeyModule adds the same
 * name to a set of strings. The two literals must stay identical, or the key set and the map will
 * disagree.
 */
package com.ralmelor.familydaily.presentation.payments.free_trial.confirmation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FreeTrialConfirmationViewModel_HiltModules {
  private FreeTrialConfirmationViewModel_HiltModules() {
  }

  /**
   * Abstract with a private constructor; it only carries the binding below and is never created.
   */
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.payments.free_trial.confirmation.FreeTrialConfirmationViewModel")
    public abstract ViewModel binds(FreeTrialConfirmationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static provider, so the graph can call it without a module object.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.payments.free_trial.confirmation.FreeTrialConfirmationViewModel";
    }
  }
}
