/*
 * Supplies EventLocalDataSource objects to Dagger. Each get() pulls an EventDao from the stored
 * provider and hands it to newInstance, which calls the constructor. create() wraps a provider in
 * a new factory.
 */
package com.ralmelor.familydaily.data.local.data_source.event;

import com.ralmelor.familydaily.data.local.db.dao.EventDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventLocalDataSource_Factory implements Factory<EventLocalDataSource> {
  private final Provider<EventDao> eventsDaoProvider;

  public EventLocalDataSource_Factory(Provider<EventDao> eventsDaoProvider) {
    this.eventsDaoProvider = eventsDaoProvider;
  }

  @Override
  public EventLocalDataSource get() {
    // The factory keeps no instance, so every call builds a new data source.
    return newInstance(eventsDaoProvider.get());
  }

  public static EventLocalDataSource_Factory create(Provider<EventDao> eventsDaoProvider) {
    return new EventLocalDataSource_Factory(eventsDaoProvider);
  }

  public static EventLocalDataSource newInstance(EventDao eventsDao) {
    return new EventLocalDataSource(eventsDao);
  }
}
