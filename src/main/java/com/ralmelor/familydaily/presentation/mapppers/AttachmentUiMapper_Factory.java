/*
 * Creates AttachmentUiMapper objects, taking their SessionManager from a Provider.
 */
package com.ralmelor.familydaily.presentation.mapppers;

import com.ralmelor.familydaily.data.local.prefs.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachmentUiMapper_Factory implements Factory<AttachmentUiMapper> {
  private final Provider<SessionManager> sessionManagerProvider;

  public AttachmentUiMapper_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Each call resolves the SessionManager anew and wraps it in a freshly constructed mapper.
   */
  @Override
  public AttachmentUiMapper get() {
    return newInstance(sessionManagerProvider.get());
  }

  public static AttachmentUiMapper_Factory create(Provider<SessionManager> sessionManagerProvider) {
    return new AttachmentUiMapper_Factory(sessionManagerProvider);
  }

  /**
   * Skips the provider entirely: the caller supplies the SessionManager, and the mapper is built
   * from it.
   */
  public static AttachmentUiMapper newInstance(SessionManager sessionManager) {
    return new AttachmentUiMapper(sessionManager);
  }
}
