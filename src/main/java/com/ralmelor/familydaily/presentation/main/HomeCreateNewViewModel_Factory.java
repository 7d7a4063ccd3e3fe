/*
 * Supplies HomeCreateNewViewModel, which needs no dependencies. create returns one shared factory
 * held in a lazily loaded nested class, while get and newInstance build a new view model on every
 * call.
 */
package com.ralmelor.familydaily.presentation.main;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeCreateNewViewModel_Factory implements Factory<HomeCreateNewViewModel> {
  @Override
  public HomeCreateNewViewModel get() {
    return newInstance();
  }

  public static HomeCreateNewViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeCreateNewViewModel newInstance() {
    return new HomeCreateNewViewModel();
  }

  private static final class InstanceHolder {
    @SuppressWarnings("InlineMeInliner")
    private static final HomeCreateNewViewModel_Factory INSTANCE = new HomeCreateNewViewModel_Factory();
  }
}
