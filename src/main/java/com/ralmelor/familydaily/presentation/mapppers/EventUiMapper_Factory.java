/*
 * Creates EventUiMapper objects, which take no dependencies.
 */
package com.ralmelor.familydaily.presentation.mapppers;

import dagger.internal.Factory;

public final class EventUiMapper_Factory implements Factory<EventUiMapper> {
  @Override
  public EventUiMapper get() {
    return newInstance();
  }

  /**
   * Hands out one shared factory, created on first access to InstanceHolder. Mappers from get()
   * are still new each time.
   */
  public static EventUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventUiMapper newInstance() {
    return new EventUiMapper();
  }

  private static final class InstanceHolder {
    private static final EventUiMapper_Factory INSTANCE = new EventUiMapper_Factory();
  }
}
