/*
 * Creates FavoritesViewModel instances for Dagger from a single RecipesRepository provider. get()
 * resolves that provider on every call and hands the result to newInstance, which calls the
 * constructor directly. create returns a fresh factory each time it is called.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.favorites;

import com.ralmelor.familydaily.data.repository.RecipesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  private final Provider<RecipesRepository> recipesRepositoryProvider;

  public FavoritesViewModel_Factory(Provider<RecipesRepository> recipesRepositoryProvider) {
    this.recipesRepositoryProvider = recipesRepositoryProvider;
  }

  @Override
  public FavoritesViewModel get() {
    return newInstance(recipesRepositoryProvider.get());
  }

  public static FavoritesViewModel_Factory create(
      Provider<RecipesRepository> recipesRepositoryProvider) {
    return new FavoritesViewModel_Factory(recipesRepositoryProvider);
  }

  public static FavoritesViewModel newInstance(RecipesRepository recipesRepository) {
    return new FavoritesViewModel(recipesRepository);
  }
}
