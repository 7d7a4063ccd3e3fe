/*
 * Supplies ProfileEntityToAvatarUiMapper objects, each built around the SessionManager its
 * provider returns. MealMiniUiMapper_Factory takes a provider of this mapper, so avatar mapping
 * feeds into the meal mappers.
 */
package com.ralmelor.familydaily.presentation.mapppers.profile;

import com.ralmelor.familydaily.data.local.prefs.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileEntityToAvatarUiMapper_Factory implements Factory<ProfileEntityToAvatarUiMapper> {
  private final Provider<SessionManager> sessionManagerProvider;

  public ProfileEntityToAvatarUiMapper_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ProfileEntityToAvatarUiMapper get() {
    // The SessionManager is read from the provider on each call rather than being cached here, so
    // scoping is left to that provider.
    return newInstance(sessionManagerProvider.get());
  }

  public static ProfileEntityToAvatarUiMapper_Factory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new ProfileEntityToAvatarUiMapper_Factory(sessionManagerProvider);
  }

  public static ProfileEntityToAvatarUiMapper newInstance(SessionManager sessionManager) {
    return new ProfileEntityToAvatarUiMapper(sessionManager);
  }
}
