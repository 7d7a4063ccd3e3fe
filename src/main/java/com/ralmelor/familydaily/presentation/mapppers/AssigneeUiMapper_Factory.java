/*
 * Creates AssigneeUiMapper objects from a SessionManager that a Provider supplies.
 */
package com.ralmelor.familydaily.presentation.mapppers;

import com.ralmelor.familydaily.data.local.prefs.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssigneeUiMapper_Factory implements Factory<AssigneeUiMapper> {
  private final Provider<SessionManager> sessionManagerProvider;

  public AssigneeUiMapper_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Queries the provider on every call and returns a new mapper each time, with no caching here.
   */
  @Override
  public AssigneeUiMapper get() {
    return newInstance(sessionManagerProvider.get());
  }

  public static AssigneeUiMapper_Factory create(Provider<SessionManager> sessionManagerProvider) {
    return new AssigneeUiMapper_Factory(sessionManagerProvider);
  }

  /**
   * Builds the mapper directly from a SessionManager already in hand and does not use the
   * provider.
   */
  public static AssigneeUiMapper newInstance(SessionManager sessionManager) {
    return new AssigneeUiMapper(sessionManager);
  }
}
