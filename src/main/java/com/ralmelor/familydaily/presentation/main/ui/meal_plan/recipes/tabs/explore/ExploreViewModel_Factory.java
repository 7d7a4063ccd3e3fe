/*
 * Builds ExploreViewModel instances for Dagger from eight providers that are captured when the
 * factory is constructed. On each get(), the factory pulls one value from every provider in a
 * fixed order and passes them to newInstance, which calls the view model constructor directly. The
 * static create method is the usual way to build the factory. newInstance can also be called on
 * its own when the dependencies are already in hand. Because get() asks every provider again on
 * each call, whether two view models share a dependency depends only on how those providers are
 * scoped.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.explore;

import com.ralmelor.familydaily.data.RecipesRandomRemoteMediator;
import com.ralmelor.familydaily.data.local.db.mappers.meal.to_external.RecipeDataToExternalMapper;
import com.ralmelor.familydaily.data.remote.spoonacular.mapper.to_external.NetworkSpoonacularRecipeToExternalMapper;
import com.ralmelor.familydaily.data.repository.RecipesRepository;
import com.ralmelor.familydaily.data.repository.shopping.ShoppingCatalogRepository;
import com.ralmelor.familydaily.domain.use_cases.new_user_tips.recepies.CloseRecipesExploreTabTipUseCase;
import com.ralmelor.familydaily.domain.use_cases.new_user_tips.recepies.IsRecipesExploreTabTipVisibleUseCase;
import com.ralmelor.familydaily.spoonacular.data.network.SpoonacularService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only final provider references and no other state, so a single factory can serve any
 * number of get() calls.
 */
public final class ExploreViewModel_Factory implements Factory<ExploreViewModel> {
  /**
   * Providers are stored rather than resolved, so no dependency is created until get() runs.
   */
  private final Provider<IsRecipesExploreTabTipVisibleUseCase> isRecipesExploreTabTipVisibleProvider;

  private final Provider<CloseRecipesExploreTabTipUseCase> closeRecipesExploreTabTipProvider;

  private final Provider<RecipesRepository> recipesRepositoryProvider;

  private final Provider<SpoonacularService> spoonacularServiceProvider;

  private final Provider<RecipesRandomRemoteMediator> remoteMediatorProvider;

  private final Provider<RecipeDataToExternalMapper> recipeDataToExternalMapperProvider;

  private final Provider<NetworkSpoonacularRecipeToExternalMapper> networkSpoonacularRecipeToExternalMapperProvider;

  private final Provider<ShoppingCatalogRepository> shoppingCatalogRepositoryProvider;

  /**
   * Argument order must match the order that create passes and newInstance expects, because all
   * eight parameters are positional.
   */
  public ExploreViewModel_Factory(
      Provider<IsRecipesExploreTabTipVisibleUseCase> isRecipesExploreTabTipVisibleProvider,
      Provider<CloseRecipesExploreTabTipUseCase> closeRecipesExploreTabTipProvider,
      Provider<RecipesRepository> recipesRepositoryProvider,
      Provider<SpoonacularService> spoonacularServiceProvider,
      Provider<RecipesRandomRemoteMediator> remoteMediatorProvider,
      Provider<RecipeDataToExternalMapper> recipeDataToExternalMapperProvider,
      Provider<NetworkSpoonacularRecipeToExternalMapper> networkSpoonacularRecipeToExternalMapperProvider,
      Provider<ShoppingCatalogRepository> shoppingCatalogRepositoryProvider) {
    this.isRecipesExploreTabTipVisibleProvider = isRecipesExploreTabTipVisibleProvider;
    this.closeRecipesExploreTabTipProvider = closeRecipesExploreTabTipProvider;
    this.recipesRepositoryProvider = recipesRepositoryProvider;
    this.spoonacularServiceProvider = spoonacularServiceProvider;
    this.remoteMediatorProvider = remoteMediatorProvider;
    this.recipeDataToExternalMapperProvider = recipeDataToExternalMapperProvider;
    this.networkSpoonacularRecipeToExternalMapperProvider = networkSpoonacularRecipeToExternalMapperProvider;
    this.shoppingCatalogRepositoryProvider = shoppingCatalogRepositoryProvider;
  }

  @Override
  public ExploreViewModel get() {
    // Each provider's get() is evaluated left to right. If any of them throws, no view model is
    // built and the exception propagates to the caller.
    return newInstance(isRecipesExploreTabTipVisibleProvider.get(), closeRecipesExploreTabTipProvider.get(), recipesRepositoryProvider.get(), spoonacularServiceProvider.get(), remoteMediatorProvider.get(), recipeDataToExternalMapperProvider.get(), networkSpoonacularRecipeToExternalMapperProvider.get(), shoppingCatalogRepositoryProvider.get());
  }

  /**
   * Wraps the constructor without any caching, so every call returns a new factory around the
   * given providers.
   */
  public static ExploreViewModel_Factory create(
      Provider<IsRecipesExploreTabTipVisibleUseCase> isRecipesExploreTabTipVisibleProvider,
      Provider<CloseRecipesExploreTabTipUseCase> closeRecipesExploreTabTipProvider,
      Provider<RecipesRepository> recipesRepositoryProvider,
      Provider<SpoonacularService> spoonacularServiceProvider,
      Provider<RecipesRandomRemoteMediator> remoteMediatorProvider,
      Provider<RecipeDataToExternalMapper> recipeDataToExternalMapperProvider,
      Provider<NetworkSpoonacularRecipeToExternalMapper> networkSpoonacularRecipeToExternalMapperProvider,
      Provider<ShoppingCatalogRepository> shoppingCatalogRepositoryProvider) {
    return new ExploreViewModel_Factory(isRecipesExploreTabTipVisibleProvider, closeRecipesExploreTabTipProvider, recipesRepositoryProvider, spoonacularServiceProvider, remoteMediatorProvider, recipeDataToExternalMapperProvider, networkSpoonacularRecipeToExternalMapperProvider, shoppingCatalogRepositoryProvider);
  }

  /**
   * Lets a caller pass ready-made dependencies and bypass the providers entirely. The parameter
   * order mirrors the ExploreViewModel constructor call below.
   */
  public static ExploreViewModel newInstance(
      IsRecipesExploreTabTipVisibleUseCase isRecipesExploreTabTipVisible,
      CloseRecipesExploreTabTipUseCase closeRecipesExploreTabTip,
      RecipesRepository recipesRepository, SpoonacularService spoonacularService,
      RecipesRandomRemoteMediator remoteMediator,
      RecipeDataToExternalMapper recipeDataToExternalMapper,
      NetworkSpoonacularRecipeToExternalMapper networkSpoonacularRecipeToExternalMapper,
      ShoppingCatalogRepository shoppingCatalogRepository) {
    return new ExploreViewModel(isRecipesExploreTabTipVisible, closeRecipesExploreTabTip, recipesRepository, spoonacularService, remoteMediator, recipeDataToExternalMapper, networkSpoonacularRecipeToExternalMapper, shoppingCatalogRepository);
  }
}
