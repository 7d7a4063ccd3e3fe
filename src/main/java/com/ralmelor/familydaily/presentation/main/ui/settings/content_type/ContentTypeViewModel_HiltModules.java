/*
 * Registers ContentTypeViewModel with Dagger under its fully qualified class name. The name goes
 * into a string set through KeyModule and keys a ViewModel map entry through BindsModule. Both
 * modules and the holder have private constructors.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.content_type;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContentTypeViewModel_HiltModules {
  private ContentTypeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey on binds so that both registrations name the same class.
      return "com.ralmelor.familydaily.presentation.main.ui.settings.content_type.ContentTypeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding, so Dagger supplies the instance itself and stores it under this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.presentation.main.ui.settings.content_type.ContentTypeViewModel")
    public abstract ViewModel binds(ContentTypeViewModel vm);
  }
}
