/*
 * Creates TimeObserver instances, which need no dependencies, through a single shared factory.
 */
package com.ralmelor.familydaily.utils;

import dagger.internal.Factory;

public final class TimeObserver_Factory implements Factory<TimeObserver> {
  @Override
  public TimeObserver get() {
    return newInstance();
  }

  public static TimeObserver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeObserver newInstance() {
    return new TimeObserver();
  }

  /**
   * Holder class defers creating the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final TimeObserver_Factory INSTANCE = new TimeObserver_Factory();
  }
}
