/*
 * Exposes KeyModule's class-name string as a Dagger Factory. get() and provide() both route
 * through the module method, and create() hands out one shared factory instance.
 */
package com.ralmelor.familydaily.ui.auth.member_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MemberListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's precondition check throws if the module method returns null, so a missing key fails
    // at injection time instead of later.
    return Preconditions.checkNotNullFromProvides(MemberListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MemberListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
