/*
 * Supplies MealItemDocumentImageGlideUrlBuilder to Dagger; like the GlideUriWrapper factory it
 * depends only on SessionManager, fetched from the provider on each get.
 */
package com.ralmelor.familydaily.image;

import com.ralmelor.familydaily.data.local.prefs.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MealItemDocumentImageGlideUrlBuilder_Factory implements Factory<MealItemDocumentImageGlideUrlBuilder> {
  private final Provider<SessionManager> sessionManagerProvider;

  public MealItemDocumentImageGlideUrlBuilder_Factory(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public MealItemDocumentImageGlideUrlBuilder get() {
    // A new builder is made per call, so requesters never share a builder instance, though they
    // may share the SessionManager inside it.
    return newInstance(sessionManagerProvider.get());
  }

  public static MealItemDocumentImageGlideUrlBuilder_Factory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new MealItemDocumentImageGlideUrlBuilder_Factory(sessionManagerProvider);
  }

  public static MealItemDocumentImageGlideUrlBuilder newInstance(SessionManager sessionManager) {
    return new MealItemDocumentImageGlideUrlBuilder(sessionManager);
  }
}
