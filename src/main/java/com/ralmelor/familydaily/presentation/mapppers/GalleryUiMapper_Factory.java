/*
 * Creates GalleryUiMapper objects from a GlideUriWrapper that a Provider supplies.
 */
package com.ralmelor.familydaily.presentation.mapppers;

import com.ralmelor.familydaily.image.GlideUriWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryUiMapper_Factory implements Factory<GalleryUiMapper> {
  private final Provider<GlideUriWrapper> glideUriWrapperProvider;

  public GalleryUiMapper_Factory(Provider<GlideUriWrapper> glideUriWrapperProvider) {
    this.glideUriWrapperProvider = glideUriWrapperProvider;
  }

  /**
   * Asks the provider for the wrapper on every call and returns a newly constructed mapper each
   * time.
   */
  @Override
  public GalleryUiMapper get() {
    return newInstance(glideUriWrapperProvider.get());
  }

  public static GalleryUiMapper_Factory create(Provider<GlideUriWrapper> glideUriWrapperProvider) {
    return new GalleryUiMapper_Factory(glideUriWrapperProvider);
  }

  /**
   * Constructs the mapper from a GlideUriWrapper the caller already holds, without using any
   * provider.
   */
  public static GalleryUiMapper newInstance(GlideUriWrapper glideUriWrapper) {
    return new GalleryUiMapper(glideUriWrapper);
  }
}
