/*
 * Fills the vibrateUtils field of a ShoppingDetailsFragment from a Provider. create only wraps the
 * provider, and injectMembers takes one VibrateUtils from it per call and passes it to the static
 * setter.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details;

import com.ralmelor.familydaily.utils.VibrateUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShoppingDetailsFragment_MembersInjector implements MembersInjector<ShoppingDetailsFragment> {
  private final Provider<VibrateUtils> vibrateUtilsProvider;

  public ShoppingDetailsFragment_MembersInjector(Provider<VibrateUtils> vibrateUtilsProvider) {
    this.vibrateUtilsProvider = vibrateUtilsProvider;
  }

  public static MembersInjector<ShoppingDetailsFragment> create(
      Provider<VibrateUtils> vibrateUtilsProvider) {
    return new ShoppingDetailsFragment_MembersInjector(vibrateUtilsProvider);
  }

  @Override
  public void injectMembers(ShoppingDetailsFragment instance) {
    // Each injection makes a fresh get call, so whether fragments share one VibrateUtils depends
    // on the provider's binding.
    injectVibrateUtils(instance, vibrateUtilsProvider.get());
  }

  public static void injectVibrateUtils(ShoppingDetailsFragment instance,
      VibrateUtils vibrateUtils) {
    // Assigns the field directly from outside the fragment, so that field must not be private.
    instance.vibrateUtils = vibrateUtils;
  }
}
