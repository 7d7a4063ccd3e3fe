/*
 * Serves the EditMainProfileViewModel key string from KeyModule as a Dagger Factory. Both get()
 * and the static provide() return KeyModule.provide() after
 * Preconditions.checkNotNullFromProvides, which throws if the value is null.
 */
package com.ralmelor.familydaily.ui.auth.profile.main.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditMainProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditMainProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditMainProfileViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays building the shared, stateless factory until create() first runs, so
  // create() always returns the same instance.
  private static final class InstanceHolder {
    private static final EditMainProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditMainProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
