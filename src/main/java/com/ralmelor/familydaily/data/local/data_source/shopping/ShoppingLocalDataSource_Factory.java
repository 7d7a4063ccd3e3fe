/*
 * Assembles ShoppingLocalDataSource for Dagger from five dependencies: the AppDatabase, the DAOs
 * for shopping lists, list items and item cross references, and the LogsLocalDataSource. Each
 * dependency is held as a Provider and is resolved only when get() runs, so each call can yield a
 * fresh data source. get() resolves the providers in constructor-parameter order and passes them
 * to newInstance. create() is a static shortcut to the factory constructor and takes the same five
 * providers.
 */
package com.ralmelor.familydaily.data.local.data_source.shopping;

import com.ralmelor.familydaily.data.local.data_source.LogsLocalDataSource;
import com.ralmelor.familydaily.data.local.db.AppDatabase;
import com.ralmelor.familydaily.data.local.db.dao.shopping.ShoppingItemCrossRefDao;
import com.ralmelor.familydaily.data.local.db.dao.shopping.ShoppingListDao;
import com.ralmelor.familydaily.data.local.db.dao.shopping.ShoppingListItemDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingLocalDataSource_Factory implements Factory<ShoppingLocalDataSource> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ShoppingListDao> shoppingListDaoProvider;

  private final Provider<ShoppingListItemDao> shoppingListItemDaoProvider;

  private final Provider<ShoppingItemCrossRefDao> shoppingItemCrossRefDaoProvider;

  private final Provider<LogsLocalDataSource> logsLocalDataSourceProvider;

  public ShoppingLocalDataSource_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<ShoppingListDao> shoppingListDaoProvider,
      Provider<ShoppingListItemDao> shoppingListItemDaoProvider,
      Provider<ShoppingItemCrossRefDao> shoppingItemCrossRefDaoProvider,
      Provider<LogsLocalDataSource> logsLocalDataSourceProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.shoppingListDaoProvider = shoppingListDaoProvider;
    this.shoppingListItemDaoProvider = shoppingListItemDaoProvider;
    this.shoppingItemCrossRefDaoProvider = shoppingItemCrossRefDaoProvider;
    this.logsLocalDataSourceProvider = logsLocalDataSourceProvider;
  }

  @Override
  public ShoppingLocalDataSource get() {
    // Providers are called left to right, so the database is requested before any DAO. If any
    // provider throws, construction stops before the data source exists.
    return newInstance(appDatabaseProvider.get(), shoppingListDaoProvider.get(), shoppingListItemDaoProvider.get(), shoppingItemCrossRefDaoProvider.get(), logsLocalDataSourceProvider.get());
  }

  public static ShoppingLocalDataSource_Factory create(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<ShoppingListDao> shoppingListDaoProvider,
      Provider<ShoppingListItemDao> shoppingListItemDaoProvider,
      Provider<ShoppingItemCrossRefDao> shoppingItemCrossRefDaoProvider,
      Provider<LogsLocalDataSource> logsLocalDataSourceProvider) {
    return new ShoppingLocalDataSource_Factory(appDatabaseProvider, shoppingListDaoProvider, shoppingListItemDaoProvider, shoppingItemCrossRefDaoProvider, logsLocalDataSourceProvider);
  }

  public static ShoppingLocalDataSource newInstance(AppDatabase appDatabase,
      ShoppingListDao shoppingListDao, ShoppingListItemDao shoppingListItemDao,
      ShoppingItemCrossRefDao shoppingItemCrossRefDao,
      LogsLocalDataSource logsLocalDataSource) {
    // Passes all five collaborators straight to the constructor. A change to
    // ShoppingLocalDataSource's constructor must be mirrored here, in get(), in create() and in
    // the factory constructor, which all list the same five dependencies in the same order.
    return new ShoppingLocalDataSource(appDatabase, shoppingListDao, shoppingListItemDao, shoppingItemCrossRefDao, logsLocalDataSource);
  }
}
