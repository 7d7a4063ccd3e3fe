/*
 * Registers StickyNoteDetailViewModel with Dagger multibindings. KeyModule adds the class's fully
 * qualified name to a set of strings, and BindsModule maps that same name to the view model as a
 * ViewModel. The two string literals must stay identical for a lookup by key to find the binding.
 */
package com.ralmelor.familydaily.presentation.main.ui.home.stickynotes;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StickyNoteDetailViewModel_HiltModules {
  private StickyNoteDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralmelor.familydaily.presentation.main.ui.home.stickynotes.StickyNoteDetailViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.home.stickynotes.StickyNoteDetailViewModel")
    public abstract ViewModel binds(StickyNoteDetailViewModel vm);
  }
}
