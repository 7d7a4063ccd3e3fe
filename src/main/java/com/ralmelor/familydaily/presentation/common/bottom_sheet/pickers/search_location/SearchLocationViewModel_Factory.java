/*
 * Builds SearchLocationViewModel instances for Dagger from providers of a SavedStateHandle, a
 * SearchLocationsUseCase and a PlaceUiMapper. get() takes one value from each provider and passes
 * them, in constructor order, through newInstance. create is the static way to build the factory,
 * and newInstance lets a caller construct the view model from values it already holds.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.search_location;

import androidx.lifecycle.SavedStateHandle;

import com.ralmelor.familydaily.domain.use_cases.search_location.SearchLocationsUseCase;
import com.ralmelor.familydaily.presentation.mapppers.PlaceUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchLocationViewModel_Factory implements Factory<SearchLocationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SearchLocationsUseCase> searchLocationsUseCaseProvider;

  private final Provider<PlaceUiMapper> placeUiMapperProvider;

  public SearchLocationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SearchLocationsUseCase> searchLocationsUseCaseProvider,
      Provider<PlaceUiMapper> placeUiMapperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.searchLocationsUseCaseProvider = searchLocationsUseCaseProvider;
    this.placeUiMapperProvider = placeUiMapperProvider;
  }

  @Override
  public SearchLocationViewModel get() {
    // Each provider is asked on every call, so every get() returns a new view model. The handle,
    // use case and mapper order must match the constructor.
    return newInstance(savedStateHandleProvider.get(), searchLocationsUseCaseProvider.get(), placeUiMapperProvider.get());
  }

  public static SearchLocationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SearchLocationsUseCase> searchLocationsUseCaseProvider,
      Provider<PlaceUiMapper> placeUiMapperProvider) {
    return new SearchLocationViewModel_Factory(savedStateHandleProvider, searchLocationsUseCaseProvider, placeUiMapperProvider);
  }

  /**
   * This bypasses providers, so the caller supplies finished instances in the constructor's
   * parameter order.
   */
  public static SearchLocationViewModel newInstance(SavedStateHandle savedStateHandle,
      SearchLocationsUseCase searchLocationsUseCase, PlaceUiMapper placeUiMapper) {
    return new SearchLocationViewModel(savedStateHandle, searchLocationsUseCase, placeUiMapper);
  }
}
