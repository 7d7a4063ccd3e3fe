/*
 * Creates ShoppingListItemLocalDataSource instances for Dagger from a ShoppingListItemDao
 * provider. get() fetches the DAO when it is called and forwards it to newInstance, which runs the
 * constructor. create() and the public constructor both build the factory.
 */
package com.ralmelor.familydaily.data.local.data_source.shopping;

import com.ralmelor.familydaily.data.local.db.dao.shopping.ShoppingListItemDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingListItemLocalDataSource_Factory implements Factory<ShoppingListItemLocalDataSource> {
  private final Provider<ShoppingListItemDao> shoppingListItemDaoProvider;

  public ShoppingListItemLocalDataSource_Factory(
      Provider<ShoppingListItemDao> shoppingListItemDaoProvider) {
    this.shoppingListItemDaoProvider = shoppingListItemDaoProvider;
  }

  @Override
  public ShoppingListItemLocalDataSource get() {
    return newInstance(shoppingListItemDaoProvider.get());
  }

  public static ShoppingListItemLocalDataSource_Factory create(
      Provider<ShoppingListItemDao> shoppingListItemDaoProvider) {
    return new ShoppingListItemLocalDataSource_Factory(shoppingListItemDaoProvider);
  }

  /**
   * Takes a DAO the caller already has, so a data source can be built without going through a
   * Provider.
   */
  public static ShoppingListItemLocalDataSource newInstance(
      ShoppingListItemDao shoppingListItemDao) {
    return new ShoppingListItemLocalDataSource(shoppingListItemDao);
  }
}
