/*
 * Creates CustomColorUiMapper objects, which need no dependencies.
 */
package com.ralmelor.familydaily.presentation.mapppers;

import dagger.internal.Factory;

public final class CustomColorUiMapper_Factory implements Factory<CustomColorUiMapper> {
  @Override
  public CustomColorUiMapper get() {
    return newInstance();
  }

  /**
   * Always returns the same factory instance, created lazily the first time InstanceHolder is
   * loaded. Each get() still builds a new mapper.
   */
  public static CustomColorUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomColorUiMapper newInstance() {
    return new CustomColorUiMapper();
  }

  private static final class InstanceHolder {
    private static final CustomColorUiMapper_Factory INSTANCE = new CustomColorUiMapper_Factory();
  }
}
