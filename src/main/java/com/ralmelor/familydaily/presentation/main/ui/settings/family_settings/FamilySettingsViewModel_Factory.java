/*
 * Builds FamilySettingsViewModel objects for Dagger from a single provider of ProfileRepository.
 * get() resolves a repository and passes it to newInstance, which calls the view model
 * constructor. create and the public constructor both wrap a given provider and do nothing else.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.family_settings;

import com.ralmelor.familydaily.data.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class FamilySettingsViewModel_Factory implements Factory<FamilySettingsViewModel> {
  // The field stores the provider rather than a repository, so no repository is fetched until
  // get() runs.
  private final Provider<ProfileRepository> profilesRepositoryProvider;

  public FamilySettingsViewModel_Factory(Provider<ProfileRepository> profilesRepositoryProvider) {
    this.profilesRepositoryProvider = profilesRepositoryProvider;
  }

  @Override
  public FamilySettingsViewModel get() {
    // Each call asks the provider again and returns a newly constructed view model.
    return newInstance(profilesRepositoryProvider.get());
  }

  public static FamilySettingsViewModel_Factory create(
      Provider<ProfileRepository> profilesRepositoryProvider) {
    return new FamilySettingsViewModel_Factory(profilesRepositoryProvider);
  }

  public static FamilySettingsViewModel newInstance(ProfileRepository profilesRepository) {
    return new FamilySettingsViewModel(profilesRepository);
  }
}
