/*
 * Supplies FormatUpcomingAssigneesUseCase instances to Dagger, built around a
 * ProfileEntityToAvatarUiMapper. The mapper provider is kept unresolved in a final field. get()
 * fetches a mapper and routes it through newInstance, while create is a static shortcut to the
 * constructor.
 */
package com.ralmelor.familydaily.domain.use_cases.home;

import com.ralmelor.familydaily.presentation.mapppers.profile.ProfileEntityToAvatarUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FormatUpcomingAssigneesUseCase_Factory implements Factory<FormatUpcomingAssigneesUseCase> {
  private final Provider<ProfileEntityToAvatarUiMapper> profileEntityToAvatarUiMapperProvider;

  public FormatUpcomingAssigneesUseCase_Factory(
      Provider<ProfileEntityToAvatarUiMapper> profileEntityToAvatarUiMapperProvider) {
    this.profileEntityToAvatarUiMapperProvider = profileEntityToAvatarUiMapperProvider;
  }

  @Override
  public FormatUpcomingAssigneesUseCase get() {
    // Each call returns a new use case object. Whether the mapper inside is shared across calls
    // depends on the provider's binding, not on this class.
    return newInstance(profileEntityToAvatarUiMapperProvider.get());
  }

  public static FormatUpcomingAssigneesUseCase_Factory create(
      Provider<ProfileEntityToAvatarUiMapper> profileEntityToAvatarUiMapperProvider) {
    return new FormatUpcomingAssigneesUseCase_Factory(profileEntityToAvatarUiMapperProvider);
  }

  public static FormatUpcomingAssigneesUseCase newInstance(
      ProfileEntityToAvatarUiMapper profileEntityToAvatarUiMapper) {
    return new FormatUpcomingAssigneesUseCase(profileEntityToAvatarUiMapper);
  }
}
