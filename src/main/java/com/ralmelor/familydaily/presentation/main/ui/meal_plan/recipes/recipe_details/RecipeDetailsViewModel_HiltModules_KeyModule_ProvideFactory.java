/*
 * Supplies RecipeDetailsViewModel's registered name as a Factory of String. get and the static
 * provide both return KeyModule.provide through Preconditions.checkNotNullFromProvides, which
 * throws on a null value. create returns one shared stateless instance kept in InstanceHolder and
 * built when that holder class first loads.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecipeDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecipeDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecipeDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RecipeDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipeDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
