/*
 * Wraps ListViewModel_HiltModules.KeyModule.provide as a Dagger factory of the key string.
 * create() returns one instance held lazily in InstanceHolder. get() delegates to provide(), which
 * throws if the module returns null.
 */
package com.ralmelor.familydaily.presentation.main.ui.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
