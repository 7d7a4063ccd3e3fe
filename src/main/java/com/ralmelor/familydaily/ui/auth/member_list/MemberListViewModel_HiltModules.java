/*
 * Registers the member list view model with Hilt in two parts. BindsModule puts it into a
 * ViewModel map keyed by its fully qualified class name, and KeyModule adds that same name to a
 * string set.
 */
package com.ralmelor.familydaily.ui.auth.member_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MemberListViewModel_HiltModules {
  private MemberListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralmelor.familydaily.ui.auth.member_list.MemberListViewModel")
    public abstract ViewModel binds(MemberListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same string as the StringKey on the binding in BindsModule.
      return "com.ralmelor.familydaily.ui.auth.member_list.MemberListViewModel";
    }
  }
}
