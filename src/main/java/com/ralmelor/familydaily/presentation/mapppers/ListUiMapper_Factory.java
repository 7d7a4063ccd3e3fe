/*
 * Creates ListUiMapper objects from three dependencies, each reached through a Provider: a use
 * case that formats list item sizes, the user preferences and the profile repository. get()
 * resolves all three at call time and hands them to newInstance, which calls the ListUiMapper
 * constructor directly. create() wraps the three providers in a new factory on each call.
 */
package com.ralmelor.familydaily.presentation.mapppers;

import com.ralmelor.familydaily.data.local.prefs.UserPreferences;
import com.ralmelor.familydaily.data.repository.ProfileRepository;
import com.ralmelor.familydaily.domain.use_cases.list.FormatListItemsSizeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListUiMapper_Factory implements Factory<ListUiMapper> {
  private final Provider<FormatListItemsSizeUseCase> formatListItemsSizeProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public ListUiMapper_Factory(Provider<FormatListItemsSizeUseCase> formatListItemsSizeProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.formatListItemsSizeProvider = formatListItemsSizeProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  /**
   * Returns a new mapper on every call; this factory caches no instance.
   */
  @Override
  public ListUiMapper get() {
    return newInstance(formatListItemsSizeProvider.get(), userPreferencesProvider.get(), profileRepositoryProvider.get());
  }

  public static ListUiMapper_Factory create(
      Provider<FormatListItemsSizeUseCase> formatListItemsSizeProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new ListUiMapper_Factory(formatListItemsSizeProvider, userPreferencesProvider, profileRepositoryProvider);
  }

  /**
   * Parameter order matters here. It is the size formatter, then the preferences, then the
   * repository, matching the ListUiMapper constructor.
   */
  public static ListUiMapper newInstance(FormatListItemsSizeUseCase formatListItemsSize,
      UserPreferences userPreferences, ProfileRepository profileRepository) {
    return new ListUiMapper(formatListItemsSize, userPreferences, profileRepository);
  }
}
