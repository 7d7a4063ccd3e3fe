/*
 * Supplies RecipesRandomRemoteMediator instances to Dagger from six providers, for AppDatabase,
 * RecipesLocalDataSource, NetworkSpoonacularRecipeToSavableMapper, SpoonacularService, RecipePrefs
 * and ShoppingCatalogRepository. create or the constructor only stores the providers. get() reads
 * one value from each and hands them to newInstance, which runs the mediator's constructor with
 * the arguments in the same order.
 */
package com.ralmelor.familydaily.data;

import com.ralmelor.familydaily.data.local.data_source.RecipesLocalDataSource;
import com.ralmelor.familydaily.data.local.db.AppDatabase;
import com.ralmelor.familydaily.data.local.prefs.RecipePrefs;
import com.ralmelor.familydaily.data.remote.spoonacular.mapper.to_entity.NetworkSpoonacularRecipeToSavableMapper;
import com.ralmelor.familydaily.data.repository.shopping.ShoppingCatalogRepository;
import com.ralmelor.familydaily.spoonacular.data.network.SpoonacularService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipesRandomRemoteMediator_Factory implements Factory<RecipesRandomRemoteMediator> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<RecipesLocalDataSource> recipesLocalDataSourceProvider;

  private final Provider<NetworkSpoonacularRecipeToSavableMapper> networkSpoonacularRecipeToSavableMapperProvider;

  private final Provider<SpoonacularService> spoonacularServiceProvider;

  private final Provider<RecipePrefs> recipePrefsProvider;

  private final Provider<ShoppingCatalogRepository> shoppingCatalogRepositoryProvider;

  /**
   * The providers are kept rather than resolved, so no dependency is requested until get() is
   * called.
   */
  public RecipesRandomRemoteMediator_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<RecipesLocalDataSource> recipesLocalDataSourceProvider,
      Provider<NetworkSpoonacularRecipeToSavableMapper> networkSpoonacularRecipeToSavableMapperProvider,
      Provider<SpoonacularService> spoonacularServiceProvider,
      Provider<RecipePrefs> recipePrefsProvider,
      Provider<ShoppingCatalogRepository> shoppingCatalogRepositoryProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.recipesLocalDataSourceProvider = recipesLocalDataSourceProvider;
    this.networkSpoonacularRecipeToSavableMapperProvider = networkSpoonacularRecipeToSavableMapperProvider;
    this.spoonacularServiceProvider = spoonacularServiceProvider;
    this.recipePrefsProvider = recipePrefsProvider;
    this.shoppingCatalogRepositoryProvider = shoppingCatalogRepositoryProvider;
  }

  /**
   * Each call resolves all six providers left to right, starting with appDatabaseProvider, and
   * builds a fresh mediator. No instance is cached here, so any sharing comes from the providers
   * themselves.
   */
  @Override
  public RecipesRandomRemoteMediator get() {
    return newInstance(appDatabaseProvider.get(), recipesLocalDataSourceProvider.get(), networkSpoonacularRecipeToSavableMapperProvider.get(), spoonacularServiceProvider.get(), recipePrefsProvider.get(), shoppingCatalogRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same six providers in the same order.
   */
  public static RecipesRandomRemoteMediator_Factory create(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<RecipesLocalDataSource> recipesLocalDataSourceProvider,
      Provider<NetworkSpoonacularRecipeToSavableMapper> networkSpoonacularRecipeToSavableMapperProvider,
      Provider<SpoonacularService> spoonacularServiceProvider,
      Provider<RecipePrefs> recipePrefsProvider,
      Provider<ShoppingCatalogRepository> shoppingCatalogRepositoryProvider) {
    return new RecipesRandomRemoteMediator_Factory(appDatabaseProvider, recipesLocalDataSourceProvider, networkSpoonacularRecipeToSavableMapperProvider, spoonacularServiceProvider, recipePrefsProvider, shoppingCatalogRepositoryProvider);
  }

  /**
   * Builds one mediator from dependencies the caller already holds, without touching any provider.
   * get() routes through here, so both paths construct the mediator the same way.
   */
  public static RecipesRandomRemoteMediator newInstance(AppDatabase appDatabase,
      RecipesLocalDataSource recipesLocalDataSource,
      NetworkSpoonacularRecipeToSavableMapper networkSpoonacularRecipeToSavableMapper,
      SpoonacularService spoonacularService, RecipePrefs recipePrefs,
      ShoppingCatalogRepository shoppingCatalogRepository) {
    return new RecipesRandomRemoteMediator(appDatabase, recipesLocalDataSource, networkSpoonacularRecipeToSavableMapper, spoonacularService, recipePrefs, shoppingCatalogRepository);
  }
}
