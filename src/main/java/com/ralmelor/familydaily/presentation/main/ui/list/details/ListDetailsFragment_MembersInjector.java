/*
 * Fills the vibrateUtils field of a ListDetailsFragment for Dagger. injectMembers takes one
 * VibrateUtils from the stored Provider and hands it to the static injectVibrateUtils, which does
 * the field write.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details;

import com.ralmelor.familydaily.utils.VibrateUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListDetailsFragment_MembersInjector implements MembersInjector<ListDetailsFragment> {
  private final Provider<VibrateUtils> vibrateUtilsProvider;

  public ListDetailsFragment_MembersInjector(Provider<VibrateUtils> vibrateUtilsProvider) {
    this.vibrateUtilsProvider = vibrateUtilsProvider;
  }

  public static MembersInjector<ListDetailsFragment> create(
      Provider<VibrateUtils> vibrateUtilsProvider) {
    return new ListDetailsFragment_MembersInjector(vibrateUtilsProvider);
  }

  @Override
  public void injectMembers(ListDetailsFragment instance) {
    // Calls get() again on every injection, so whether fragments share one VibrateUtils depends
    // only on the provider's scope.
    injectVibrateUtils(instance, vibrateUtilsProvider.get());
  }

  /**
   * Writes the field directly, so vibrateUtils must not be private and must be visible from this
   * package.
   */
  public static void injectVibrateUtils(ListDetailsFragment instance, VibrateUtils vibrateUtils) {
    instance.vibrateUtils = vibrateUtils;
  }
}
