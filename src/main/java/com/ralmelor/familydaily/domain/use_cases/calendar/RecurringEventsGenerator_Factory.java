/*
 * Hands out RecurringEventsGenerator objects, which take no dependencies. create returns one
 * shared factory, while get and newInstance build a new generator on every call.
 */
package com.ralmelor.familydaily.domain.use_cases.calendar;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RecurringEventsGenerator_Factory implements Factory<RecurringEventsGenerator> {
  @Override
  public RecurringEventsGenerator get() {
    return newInstance();
  }

  public static RecurringEventsGenerator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecurringEventsGenerator newInstance() {
    return new RecurringEventsGenerator();
  }

  // The holder class delays building the shared factory until create first reads it, and JVM class
  // initialization ensures only one is made.
  private static final class InstanceHolder {
    private static final RecurringEventsGenerator_Factory INSTANCE = new RecurringEventsGenerator_Factory();
  }
}
