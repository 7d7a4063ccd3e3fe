/*
 * Builds ListViewModel instances for Dagger from seven providers: two tip-visibility use cases,
 * two tip-closing use cases, a list data stream use case, a ListUiMapper and UserPreferences. The
 * constructor and the static create both only store the providers. get() resolves each provider
 * and hands the values to newInstance, which calls the ListViewModel constructor. newInstance can
 * also be used on its own when all seven objects already exist.
 */
package com.ralmelor.familydaily.presentation.main.ui.list;

import com.ralmelor.familydaily.data.local.prefs.UserPreferences;
import com.ralmelor.familydaily.domain.use_cases.list.GetListsMiniDataStreamUseCase;
import com.ralmelor.familydaily.domain.use_cases.new_user_tips.list.CloseListAllTabTipsUseCase;
import com.ralmelor.familydaily.domain.use_cases.new_user_tips.list.CloseListAssignedToYouTabTipsUseCase;
import com.ralmelor.familydaily.domain.use_cases.new_user_tips.list.IsListAllTabTipsVisibleUseCase;
import com.ralmelor.familydaily.domain.use_cases.new_user_tips.list.IsListAssignedToYouTabTipVisibleUseCase;
import com.ralmelor.familydaily.presentation.mapppers.ListUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListViewModel_Factory implements Factory<ListViewModel> {
  // Providers are kept rather than instances, so each dependency is obtained only at the moment a
  // view model is built.
  private final Provider<IsListAllTabTipsVisibleUseCase> isListAllTabTipsVisibleProvider;

  private final Provider<IsListAssignedToYouTabTipVisibleUseCase> isListAssignedToYouTabTipVisibleProvider;

  private final Provider<CloseListAllTabTipsUseCase> closeListAllTabTipUseCaseProvider;

  private final Provider<CloseListAssignedToYouTabTipsUseCase> closeListAssignedToYouTabTipUseCaseProvider;

  // The field name says list data stream but the type is GetListsMiniDataStreamUseCase; the
  // declared type, not the name, decides what gets injected.
  private final Provider<GetListsMiniDataStreamUseCase> getListDataStreamUseCaseProvider;

  private final Provider<ListUiMapper> listUiMapperProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  // Stores the providers without calling any of them, so no dependency is constructed until get()
  // runs.
  public ListViewModel_Factory(
      Provider<IsListAllTabTipsVisibleUseCase> isListAllTabTipsVisibleProvider,
      Provider<IsListAssignedToYouTabTipVisibleUseCase> isListAssignedToYouTabTipVisibleProvider,
      Provider<CloseListAllTabTipsUseCase> closeListAllTabTipUseCaseProvider,
      Provider<CloseListAssignedToYouTabTipsUseCase> closeListAssignedToYouTabTipUseCaseProvider,
      Provider<GetListsMiniDataStreamUseCase> getListDataStreamUseCaseProvider,
      Provider<ListUiMapper> listUiMapperProvider, Provider<UserPreferences> userPreferencesProvider
      ) {
    this.isListAllTabTipsVisibleProvider = isListAllTabTipsVisibleProvider;
    this.isListAssignedToYouTabTipVisibleProvider = isListAssignedToYouTabTipVisibleProvider;
    this.closeListAllTabTipUseCaseProvider = closeListAllTabTipUseCaseProvider;
    this.closeListAssignedToYouTabTipUseCaseProvider = closeListAssignedToYouTabTipUseCaseProvider;
    this.getListDataStreamUseCaseProvider = getListDataStreamUseCaseProvider;
    this.listUiMapperProvider = listUiMapperProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public ListViewModel get() {
    // Resolves all seven providers left to right and builds a new ListViewModel. Nothing is cached
    // in this factory, so two get() calls always yield two distinct view models.
    return newInstance(isListAllTabTipsVisibleProvider.get(), isListAssignedToYouTabTipVisibleProvider.get(), closeListAllTabTipUseCaseProvider.get(), closeListAssignedToYouTabTipUseCaseProvider.get(), getListDataStreamUseCaseProvider.get(), listUiMapperProvider.get(), userPreferencesProvider.get()
        );
  }

  // Static equivalent of the constructor. The argument order matches the constructor, get() and
  // newInstance.
  public static ListViewModel_Factory create(
      Provider<IsListAllTabTipsVisibleUseCase> isListAllTabTipsVisibleProvider,
      Provider<IsListAssignedToYouTabTipVisibleUseCase> isListAssignedToYouTabTipVisibleProvider,
      Provider<CloseListAllTabTipsUseCase> closeListAllTabTipUseCaseProvider,
      Provider<CloseListAssignedToYouTabTipsUseCase> closeListAssignedToYouTabTipUseCaseProvider,
      Provider<GetListsMiniDataStreamUseCase> getListDataStreamUseCaseProvider,
      Provider<ListUiMapper> listUiMapperProvider, Provider<UserPreferences> userPreferencesProvider
      ) {
    return new ListViewModel_Factory(isListAllTabTipsVisibleProvider, isListAssignedToYouTabTipVisibleProvider, closeListAllTabTipUseCaseProvider, closeListAssignedToYouTabTipUseCaseProvider, getListDataStreamUseCaseProvider, listUiMapperProvider, userPreferencesProvider
        );
  }

  // Forwards the seven arguments to the ListViewModel constructor in the declared order, with no
  // conversion or null checks.
  public static ListViewModel newInstance(
      IsListAllTabTipsVisibleUseCase isListAllTabTipsVisible,
      IsListAssignedToYouTabTipVisibleUseCase isListAssignedToYouTabTipVisible,
      CloseListAllTabTipsUseCase closeListAllTabTipUseCase,
      CloseListAssignedToYouTabTipsUseCase closeListAssignedToYouTabTipUseCase,
      GetListsMiniDataStreamUseCase getListDataStreamUseCase, ListUiMapper listUiMapper,
      UserPreferences userPreferences) {
    return new ListViewModel(isListAllTabTipsVisible, isListAssignedToYouTabTipVisible, closeListAllTabTipUseCase, closeListAssignedToYouTabTipUseCase, getListDataStreamUseCase, listUiMapper, userPreferences
        );
  }
}
