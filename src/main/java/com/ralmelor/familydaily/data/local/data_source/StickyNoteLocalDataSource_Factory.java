/*
 * Builds StickyNoteLocalDataSource objects for Dagger. The factory keeps a provider of
 * StickyNoteDao, and each get() asks that provider for a DAO and passes it to the constructor
 * through newInstance. create() is a static way to make the factory itself.
 */
package com.ralmelor.familydaily.data.local.data_source;

import com.ralmelor.familydaily.data.local.db.dao.StickyNoteDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StickyNoteLocalDataSource_Factory implements Factory<StickyNoteLocalDataSource> {
  private final Provider<StickyNoteDao> stickyNoteDaoProvider;

  public StickyNoteLocalDataSource_Factory(Provider<StickyNoteDao> stickyNoteDaoProvider) {
    this.stickyNoteDaoProvider = stickyNoteDaoProvider;
  }

  @Override
  public StickyNoteLocalDataSource get() {
    // The DAO is requested only here, so building the factory does not ask the provider for
    // anything.
    return newInstance(stickyNoteDaoProvider.get());
  }

  public static StickyNoteLocalDataSource_Factory create(
      Provider<StickyNoteDao> stickyNoteDaoProvider) {
    return new StickyNoteLocalDataSource_Factory(stickyNoteDaoProvider);
  }

  public static StickyNoteLocalDataSource newInstance(StickyNoteDao stickyNoteDao) {
    return new StickyNoteLocalDataSource(stickyNoteDao);
  }
}
