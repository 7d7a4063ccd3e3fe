package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MealsDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Always returns the same stateless instance, held by the nested holder class and created on
  // first use.
  public static MealsDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MealsDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MealsDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MealsDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
