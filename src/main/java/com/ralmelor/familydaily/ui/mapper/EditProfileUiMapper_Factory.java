/*
 * Builds EditProfileUiMapper instances for Dagger from a SessionManager provider. Each get() call
 * asks the provider for a SessionManager and passes it to newInstance, which calls the mapper's
 * constructor. Nothing is cached, so each call gives a new mapper, even when the SessionManager it
 * receives is shared.
 */
package com.ralmelor.familydaily.ui.mapper;

import com.ralmelor.familydaily.data.local.prefs.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditProfileUiMapper_Factory implements Factory<EditProfileUiMapper> {
  private final Provider<SessionManager> sessionManagerProvider;

  public EditProfileUiMapper_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public EditProfileUiMapper get() {
    return newInstance(sessionManagerProvider.get());
  }

  public static EditProfileUiMapper_Factory create(Provider<SessionManager> sessionManagerProvider) {
    return new EditProfileUiMapper_Factory(sessionManagerProvider);
  }

  public static EditProfileUiMapper newInstance(SessionManager sessionManager) {
    return new EditProfileUiMapper(sessionManager);
  }
}
