/*
 * Exposes the view model's key string through Dagger's Factory interface. The factory has no
 * fields, so create always returns one shared instance, and get delegates to the static provide.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_instructions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddInstructionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddInstructionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null return from the module method with an exception; the shown method returns a
    // constant.
    return Preconditions.checkNotNullFromProvides(AddInstructionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays building the shared instance until create first touches it, and class
   * initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final AddInstructionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddInstructionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
