/*
 * Exposes KeyModule.provide as a Dagger Factory of String. Both get and the static provide return
 * the view model's key name, wrapped in Preconditions.checkNotNullFromProvides so a null value
 * raises an error immediately.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_ingredients;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddIngredientsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Returns the single shared instance from the nested holder, which creates it on first access.
  public static AddIngredientsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddIngredientsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddIngredientsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddIngredientsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
