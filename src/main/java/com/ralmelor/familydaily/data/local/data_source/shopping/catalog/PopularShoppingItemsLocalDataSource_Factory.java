/*
 * Provides PopularShoppingItemsLocalDataSource objects to Dagger. The factory stores a provider of
 * PopularShoppingItemDao, and every get() asks it for a DAO and builds the data source through
 * newInstance. Code that already holds a DAO can call newInstance directly and skip the provider.
 */
package com.ralmelor.familydaily.data.local.data_source.shopping.catalog;

import com.ralmelor.familydaily.data.local.db.dao.shopping.PopularShoppingItemDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopularShoppingItemsLocalDataSource_Factory implements Factory<PopularShoppingItemsLocalDataSource> {
  private final Provider<PopularShoppingItemDao> popularShoppingItemDaoProvider;

  public PopularShoppingItemsLocalDataSource_Factory(
      Provider<PopularShoppingItemDao> popularShoppingItemDaoProvider) {
    this.popularShoppingItemDaoProvider = popularShoppingItemDaoProvider;
  }

  @Override
  public PopularShoppingItemsLocalDataSource get() {
    // Nothing is cached here, so each call asks the provider for a DAO again and constructs a new
    // data source.
    return newInstance(popularShoppingItemDaoProvider.get());
  }

  public static PopularShoppingItemsLocalDataSource_Factory create(
      Provider<PopularShoppingItemDao> popularShoppingItemDaoProvider) {
    return new PopularShoppingItemsLocalDataSource_Factory(popularShoppingItemDaoProvider);
  }

  public static PopularShoppingItemsLocalDataSource newInstance(
      PopularShoppingItemDao popularShoppingItemDao) {
    return new PopularShoppingItemsLocalDataSource(popularShoppingItemDao);
  }
}
