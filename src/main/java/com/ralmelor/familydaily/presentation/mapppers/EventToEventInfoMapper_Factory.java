/*
 * Creates EventToEventInfoMapper objects, each built around an EventStyleHelper taken from a
 * Provider.
 */
package com.ralmelor.familydaily.presentation.mapppers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventToEventInfoMapper_Factory implements Factory<EventToEventInfoMapper> {
  private final Provider<EventStyleHelper> eventStyleHelperProvider;

  public EventToEventInfoMapper_Factory(Provider<EventStyleHelper> eventStyleHelperProvider) {
    this.eventStyleHelperProvider = eventStyleHelperProvider;
  }

  /**
   * Fetches the helper from its provider on each call and wraps it in a new mapper, so no mapper
   * is reused.
   */
  @Override
  public EventToEventInfoMapper get() {
    return newInstance(eventStyleHelperProvider.get());
  }

  public static EventToEventInfoMapper_Factory create(
      Provider<EventStyleHelper> eventStyleHelperProvider) {
    return new EventToEventInfoMapper_Factory(eventStyleHelperProvider);
  }

  /**
   * Builds the mapper directly from an existing EventStyleHelper and bypasses the provider.
   */
  public static EventToEventInfoMapper newInstance(EventStyleHelper eventStyleHelper) {
    return new EventToEventInfoMapper(eventStyleHelper);
  }
}
