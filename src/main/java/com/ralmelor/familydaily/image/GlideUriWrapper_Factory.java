/*
 * Creates GlideUriWrapper for Dagger, passing the SessionManager that its stored provider yields
 * at each get call.
 */
package com.ralmelor.familydaily.image;

import com.ralmelor.familydaily.data.local.prefs.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlideUriWrapper_Factory implements Factory<GlideUriWrapper> {
  private final Provider<SessionManager> sessionManagerProvider;

  public GlideUriWrapper_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public GlideUriWrapper get() {
    return newInstance(sessionManagerProvider.get());
  }

  public static GlideUriWrapper_Factory create(Provider<SessionManager> sessionManagerProvider) {
    return new GlideUriWrapper_Factory(sessionManagerProvider);
  }

  /**
   * This is the direct construction path when a SessionManager is already in hand; there is no
   * caching, so every call returns a new wrapper.
   */
  public static GlideUriWrapper newInstance(SessionManager sessionManager) {
    return new GlideUriWrapper(sessionManager);
  }
}
