/*
 * Exposes KeyModule's class-name string as a Dagger Factory. get and provide both return
 * KeyModule.provide's value after a not-null check.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.recently_deleted;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListRecentlyDeletedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ListRecentlyDeletedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ListRecentlyDeletedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when the holder class is first used, so the first create call creates the
   * single factory and all later calls return that same object.
   */
  private static final class InstanceHolder {
    private static final ListRecentlyDeletedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListRecentlyDeletedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
