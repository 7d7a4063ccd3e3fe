/*
 * Builds DebugViewModel objects for Dagger. The factory holds only a provider of DebugRepository.
 * get() asks that provider for a repository and hands it to newInstance, which calls the view
 * model constructor. create is a static shortcut that wraps a provider in a new factory.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.debug;

import com.ralmelor.familydaily.data.repository.DebugRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DebugViewModel_Factory implements Factory<DebugViewModel> {
  private final Provider<DebugRepository> debugRepositoryProvider;

  public DebugViewModel_Factory(Provider<DebugRepository> debugRepositoryProvider) {
    this.debugRepositoryProvider = debugRepositoryProvider;
  }

  @Override
  public DebugViewModel get() {
    // The provider is asked again on every call, and each call constructs a new DebugViewModel.
    return newInstance(debugRepositoryProvider.get());
  }

  public static DebugViewModel_Factory create(Provider<DebugRepository> debugRepositoryProvider) {
    return new DebugViewModel_Factory(debugRepositoryProvider);
  }

  public static DebugViewModel newInstance(DebugRepository debugRepository) {
    return new DebugViewModel(debugRepository);
  }
}
