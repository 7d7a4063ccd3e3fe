/*
 * Exposes KeyModule.provide as a Dagger factory for the view model's key string. One shared
 * instance is created lazily by the holder class on the first create() call. get() and provide()
 * both return the same name after a non-null check.
 */
package com.ralmelor.familydaily.presentation.main.ui.home.stickynotes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StickyNoteDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StickyNoteDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method ever returns null, so callers of
    // provide() and get() always receive a non-null key.
    return Preconditions.checkNotNullFromProvides(StickyNoteDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StickyNoteDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StickyNoteDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
