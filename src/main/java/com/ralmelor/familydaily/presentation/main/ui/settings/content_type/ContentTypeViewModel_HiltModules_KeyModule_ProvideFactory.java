/*
 * Exposes the ContentTypeViewModel class-name string as a Factory<String>. create returns a single
 * lazily created instance, since the factory holds no state.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.content_type;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContentTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null. With a literal return value the check always
    // passes.
    return Preconditions.checkNotNullFromProvides(ContentTypeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization on first access creates INSTANCE once, lazily and without locks.
   */
  private static final class InstanceHolder {
    private static final ContentTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContentTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
