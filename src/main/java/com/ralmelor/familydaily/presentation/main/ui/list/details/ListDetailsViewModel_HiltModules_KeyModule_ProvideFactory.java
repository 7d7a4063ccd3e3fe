/*
 * Supplies KeyModule's class-name string as a Dagger Factory. get and provide both return the name
 * after a not-null check on KeyModule.provide's result.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ListDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ListDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on first access to INSTANCE, so the single shared factory is
   * built on the first create call and every later call reuses it.
   */
  private static final class InstanceHolder {
    private static final ListDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
