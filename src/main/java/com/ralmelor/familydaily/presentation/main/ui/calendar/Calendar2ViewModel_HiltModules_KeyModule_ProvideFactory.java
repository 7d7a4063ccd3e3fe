/*
 * Supplies KeyModule's Calendar2ViewModel key string as a Dagger Factory. get() and provide() both
 * return that string after Preconditions.checkNotNullFromProvides confirms that it is not null.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Calendar2ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static Calendar2ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(Calendar2ViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM creates this holder's single instance on first access, so create() always returns that
  // one object.
  private static final class InstanceHolder {
    private static final Calendar2ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Calendar2ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
