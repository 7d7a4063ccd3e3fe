/*
 * Persists shopping lists together with their documents and assignee links. It reads them as
 * minimal or full data streams, as single lookups, and as rows awaiting sync. save writes a
 * SavableShoppingList in a fixed order: the list row is upserted first, then its documents and
 * assignee links are each cleared by list id and reinserted from the savable, so the stored
 * children match what was last saved. The list overload repeats this for each list.
 */
package com.ralmelor.familydaily.data.local.db.dao.shopping

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import com.ralmelor.familydaily.data.local.db.dao.upsert
import com.ralmelor.familydaily.data.local.db.entities.DocumentEntity
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListAssigneeCrossRef
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListData
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListEntity
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListMini
import com.ralmelor.familydaily.data.local.db.entities.shopping.helper.SavableShoppingList
import com.ralmelor.familydaily.data.local.db.entities.sync.ShoppingListToSync
import com.ralmelor.familydaily.extentions.asList
import kotlinx.coroutines.flow.Flow

@Dao
interface ShoppingListDao {
    /**
     * Non-suspending; with REPLACE, a link that is already present is overwritten rather than
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertShoppingListAssigneeCrossRef(shoppingListAssigneeCrossRefs: List<ShoppingListAssigneeCrossRef>)

    @Upsert
    suspend fun insert(shoppingListAssigneeCrossRef: ShoppingListAssigneeCrossRef)

    /**
     * Updates existing rows matched by primary key; entities with no stored row change nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(entities: List<ShoppingListEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllDocuments(documentsEntities: List<DocumentEntity>)

    /**
     * The parameter name aside, it deletes by shoppingListId, and save passes a shopping list id here.
     */
    @Query("DELETE FROM document WHERE shoppingListId = :shoppingItemId")
    fun deleteDocuments(shoppingItemId: String)

    @Query("DELETE FROM shopping_lists_assignees_ref WHERE list_id = :shoppingListId")
    suspend fun deleteShoppingListAssigneeCrossRef(shoppingListId: String)

    @Upsert
    suspend fun insert(entities: List<ShoppingListEntity>): List<Long>

    /**
     * Returns only the ShoppingListMini projection, filtered to archived or active lists by the
     * flag.
     */
    @Query("SELECT * FROM shopping_lists WHERE is_archived = :archived")
    fun getShoppingListsStream(archived: Boolean): Flow<List<ShoppingListMini>>

    @Transaction
    @Query("SELECT * FROM shopping_lists")
    fun getShoppingSimpleStream(): Flow<List<ShoppingListData>>

    /**
     * The WHERE on i.due_date makes the LEFT JOIN drop lists with no dated item ref, and DISTINCT
     * collapses repeats, so a list with three dated items appears once. Archived lists and lists
     * with no last_date_modification are excluded.
     */
    @Transaction
    @Query("SELECT DISTINCT shopping_lists.* FROM shopping_lists LEFT JOIN shopping_list_items_ref i on shopping_lists.id = i.list_id WHERE last_date_modification IS NOT NULL AND is_archived = 0 AND i.due_date IS NOT NULL")
    fun getShoppingForCalendarStream(): Flow<List<ShoppingListData>>

    @Transaction
    @Query("SELECT * FROM shopping_lists WHERE id = :id")
    suspend fun getShoppingListDetails(id: String): ShoppingListData?

    @Transaction
    @Query("SELECT * FROM shopping_lists WHERE id = :id")
    fun observeShoppingList(id: String): Flow<ShoppingListData?>

    @Query("DELETE FROM shopping_lists")
    suspend fun deleteAll()

    @Query("DELETE FROM shopping_lists_assignees_ref")
    suspend fun deleteAllListAssigneeCrossRefs()

    /**
     * Looks a list up by id whatever its list_status, unlike the next query, which returns only
     * UPDATED, CREATED or REMOVED lists.
     */
    @Transaction
    @Query("SELECT * FROM shopping_lists where id = :id")
    suspend fun getShoppingListToSync(id: String): ShoppingListToSync?

    @Transaction
    @Query("SELECT * FROM shopping_lists where list_status = 'UPDATED' OR list_status = 'CREATED' OR list_status = 'REMOVED'")
    suspend fun getShoppingListsToSync(): List<ShoppingListToSync>

    suspend fun save(savableShoppingList: SavableShoppingList) {
        upsert(savableShoppingList.shoppingListEntity.asList(), ::insert, ::update)

        // The list id is also the documents' shoppingListId, so documents owned by this list are
        // the ones replaced.
        val shoppingListId = savableShoppingList.shoppingListEntity.id

        // delete all documents if exists
        deleteDocuments(shoppingListId)
        // and reinsert them
        insertAllDocuments(savableShoppingList.documentsEntities)

        // delete all assignees if exists
        deleteShoppingListAssigneeCrossRef(shoppingListId)
        // and reinsert them
        insertShoppingListAssigneeCrossRef(savableShoppingList.shoppingListAssigneeCrossRefs ?: listOf())

    }

    /**
     * Each list is saved in order by the single-list save; an empty input writes nothing.
     */
    suspend fun save(savableShoppingLists: List<SavableShoppingList>) {
        savableShoppingLists.forEach { save(it) }
    }
}
