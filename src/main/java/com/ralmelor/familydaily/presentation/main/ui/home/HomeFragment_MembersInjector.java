/*
 * Fills the vibrateUtils field of a HomeFragment that already exists: injectMembers takes one
 * VibrateUtils from the stored provider and passes it to the static setter, which writes the field
 * directly.
 */
package com.ralmelor.familydaily.presentation.main.ui.home;

import com.ralmelor.familydaily.utils.VibrateUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<VibrateUtils> vibrateUtilsProvider;

  public HomeFragment_MembersInjector(Provider<VibrateUtils> vibrateUtilsProvider) {
    this.vibrateUtilsProvider = vibrateUtilsProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<VibrateUtils> vibrateUtilsProvider) {
    return new HomeFragment_MembersInjector(vibrateUtilsProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The provider is asked anew on each call; whether fragments share one instance depends on the
    // provider's scope.
    injectVibrateUtils(instance, vibrateUtilsProvider.get());
  }

  public static void injectVibrateUtils(HomeFragment instance, VibrateUtils vibrateUtils) {
    instance.vibrateUtils = vibrateUtils;
  }
}
