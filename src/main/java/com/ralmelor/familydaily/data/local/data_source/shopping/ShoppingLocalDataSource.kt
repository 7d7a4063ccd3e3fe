/*
 * Reads shopping lists from Room and writes each list together with its items, cross references
 * and logs. The streams come from ShoppingListDao through distinctUntilChanged, so collectors only
 * get values that differ from the previous one. Writes run inside appDatabase.withTransaction, so
 * a failure in any step rolls back the whole save.
 */
package com.ralmelor.familydaily.data.local.data_source.shopping

import androidx.room.withTransaction
import com.ralmelor.familydaily.data.local.data_source.LogsLocalDataSource
import com.ralmelor.familydaily.data.local.db.AppDatabase
import com.ralmelor.familydaily.data.local.db.dao.shopping.ShoppingItemCrossRefDao
import com.ralmelor.familydaily.data.local.db.dao.shopping.ShoppingListDao
import com.ralmelor.familydaily.data.local.db.dao.shopping.ShoppingListItemDao
import com.ralmelor.familydaily.data.local.db.entities.shopping.filterDeleted
import com.ralmelor.familydaily.data.local.db.entities.shopping.helper.SavableShoppingList
import kotlinx.coroutines.flow.distinctUntilChanged
import javax.inject.Inject

class ShoppingLocalDataSource @Inject constructor(
    private val appDatabase: AppDatabase,
    internal val shoppingListDao: ShoppingListDao,
    internal val shoppingListItemDao: ShoppingListItemDao,
    internal val shoppingItemCrossRefDao: ShoppingItemCrossRefDao,
    internal val logsLocalDataSource: LogsLocalDataSource
) {
    suspend fun getShoppingListDetails(id: String) = shoppingListDao.getShoppingListDetails(id)

    /**
     * Passes false to the list stream, while the archived stream below passes true; that flag is
     * the only difference between the two.
     */
    fun getActiveShoppingStream() =
        shoppingListDao.getShoppingListsStream(false).distinctUntilChanged()

    fun getShoppingForCalendarStream() =
        shoppingListDao.getShoppingForCalendarStream().distinctUntilChanged()

    fun getShoppingSimpleStream() =
        shoppingListDao.getShoppingSimpleStream().distinctUntilChanged()

    fun getArchivedShoppingStream() =
        shoppingListDao.getShoppingListsStream(true).distinctUntilChanged()

    suspend fun getShoppingToSync(id: String) = shoppingListDao.getShoppingListToSync(id)

    suspend fun getShoppingListsToSync() = shoppingListDao.getShoppingListsToSync()

    /**
     * Within one transaction, the list row is saved first and its stored details are read back.
     * Then the stored items the filter keeps are deleted, and the new items, cross references and
     * logs are inserted. The returned value is the result of the last call,
     * logsLocalDataSource.save.
     */
    suspend fun save(savable: SavableShoppingList) =
        appDatabase.withTransaction {
            this.shoppingListDao.save(savable)
            // The read runs after the list save, inside the same transaction; when it returns
            // null, deletedAware becomes empty and deleteAll receives an empty list.
            val shoppingListData = this.getShoppingListDetails(savable.shoppingListEntity.id)
            // Drop the stored items of this list before inserting the new ones
            val deletedAware =
                shoppingListData?.shoppingListItems?.map { it.shoppingListItemEntity }
                    ?.filterDeleted() ?: listOf()
            this.shoppingListItemDao.deleteAll(deletedAware)
            this.shoppingListItemDao.insertAll(savable.shoppingListItemEntities)
            this.shoppingItemCrossRefDao.insertAll(savable.shoppingListItemCrossRef)
            this.logsLocalDataSource.save(savable.logs)

        }

    /**
     * Repeats the steps of save for each list in order; an empty list does nothing. These calls
     * run together in one withTransaction block.
     */
    suspend fun saveAll(list: List<SavableShoppingList>) =
        appDatabase.withTransaction {
        // Because all lists share one transaction, an exception on a later list also undoes the
        // lists already written in this call.
        list.forEach { savable ->
            this.shoppingListDao.save(savable)
            val shoppingListData = this.getShoppingListDetails(savable.shoppingListEntity.id)
            // Drop the stored items of this list before inserting the new ones
            val deletedAware =
                shoppingListData?.shoppingListItems?.map { it.shoppingListItemEntity }
                    ?.filterDeleted() ?: listOf()
            this.shoppingListItemDao.deleteAll(deletedAware)
            this.shoppingListItemDao.insertAll(savable.shoppingListItemEntities)
            this.shoppingItemCrossRefDao.insertAll(savable.shoppingListItemCrossRef)
            this.logsLocalDataSource.save(savable.logs)
        }
        }


}
