/*
 * Creates ListItemUiMapper objects, each built around a ReminderUiMapper obtained from a Provider.
 */
package com.ralmelor.familydaily.presentation.mapppers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListItemUiMapper_Factory implements Factory<ListItemUiMapper> {
  private final Provider<ReminderUiMapper> reminderUiMapperProvider;

  public ListItemUiMapper_Factory(Provider<ReminderUiMapper> reminderUiMapperProvider) {
    this.reminderUiMapperProvider = reminderUiMapperProvider;
  }

  /**
   * Each call pulls a ReminderUiMapper from its provider and constructs a new ListItemUiMapper
   * around it.
   */
  @Override
  public ListItemUiMapper get() {
    return newInstance(reminderUiMapperProvider.get());
  }

  public static ListItemUiMapper_Factory create(
      Provider<ReminderUiMapper> reminderUiMapperProvider) {
    return new ListItemUiMapper_Factory(reminderUiMapperProvider);
  }

  /**
   * Constructs the mapper from a ReminderUiMapper already in hand, without consulting a provider.
   */
  public static ListItemUiMapper newInstance(ReminderUiMapper reminderUiMapper) {
    return new ListItemUiMapper(reminderUiMapper);
  }
}
