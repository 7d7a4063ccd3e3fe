/*
 * Builds ListRecentlyDeletedViewModel instances for Dagger from three Providers: the
 * recently-deleted-lists observer use case, a ListUiMapper and UserPreferences. create and the
 * constructor only store the providers. get resolves them and passes the results to newInstance,
 * which calls the view-model constructor with the arguments in the same order.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.recently_deleted;

import com.ralmelor.familydaily.data.local.prefs.UserPreferences;
import com.ralmelor.familydaily.domain.use_cases.list.ObserveRecentlyDeletedListsUseCase;
import com.ralmelor.familydaily.presentation.mapppers.ListUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListRecentlyDeletedViewModel_Factory implements Factory<ListRecentlyDeletedViewModel> {
  private final Provider<ObserveRecentlyDeletedListsUseCase> observeRecentlyDeletedListsUseCaseProvider;

  private final Provider<ListUiMapper> listUiMapperProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * Keeps the providers without calling them, so nothing is resolved or checked for null until get
   * runs.
   */
  public ListRecentlyDeletedViewModel_Factory(
      Provider<ObserveRecentlyDeletedListsUseCase> observeRecentlyDeletedListsUseCaseProvider,
      Provider<ListUiMapper> listUiMapperProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.observeRecentlyDeletedListsUseCaseProvider = observeRecentlyDeletedListsUseCaseProvider;
    this.listUiMapperProvider = listUiMapperProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  /**
   * Each call resolves all three providers again, in field order, and returns a new view model.
   * Whether the mapper or preferences are shared across view models depends on each provider's
   * scope.
   */
  @Override
  public ListRecentlyDeletedViewModel get() {
    return newInstance(observeRecentlyDeletedListsUseCaseProvider.get(), listUiMapperProvider.get(), userPreferencesProvider.get());
  }

  public static ListRecentlyDeletedViewModel_Factory create(
      Provider<ObserveRecentlyDeletedListsUseCase> observeRecentlyDeletedListsUseCaseProvider,
      Provider<ListUiMapper> listUiMapperProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new ListRecentlyDeletedViewModel_Factory(observeRecentlyDeletedListsUseCaseProvider, listUiMapperProvider, userPreferencesProvider);
  }

  /**
   * Builds the view model straight from resolved dependencies. Its parameter list has to follow
   * the ListRecentlyDeletedViewModel constructor, which get relies on through this method.
   */
  public static ListRecentlyDeletedViewModel newInstance(
      ObserveRecentlyDeletedListsUseCase observeRecentlyDeletedListsUseCase,
      ListUiMapper listUiMapper, UserPreferences userPreferences) {
    return new ListRecentlyDeletedViewModel(observeRecentlyDeletedListsUseCase, listUiMapper, userPreferences);
  }
}
