/*
 * Persists lists together with their items, documents, logs and assignee links, and reads them
 * back as full ListData, lighter ListMiniData or ListToSync views. save writes one SavableList as
 * a unit: the list row comes first, then items, documents and assignee links are cleared by listId
 * and reinserted, while logs are only added. The read queries skip rows flagged isDeleted, and the
 * stream queries re-emit whenever Room sees the tables they read change.
 */
package com.ralmelor.familydaily.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.ralmelor.familydaily.data.local.db.entities.DocumentEntity
import com.ralmelor.familydaily.data.local.db.entities.list.ListAssigneeCrossRef
import com.ralmelor.familydaily.data.local.db.entities.list.ListData
import com.ralmelor.familydaily.data.local.db.entities.list.ListEntity
import com.ralmelor.familydaily.data.local.db.entities.list.ListItemEntity
import com.ralmelor.familydaily.data.local.db.entities.list.ListMiniData
import com.ralmelor.familydaily.data.local.db.entities.list.helper.SavableList
import com.ralmelor.familydaily.data.local.db.entities.log.LogEntity
import com.ralmelor.familydaily.data.local.db.entities.sync.ListToSync
import com.ralmelor.familydaily.extentions.asList
import kotlinx.coroutines.flow.Flow

@Dao
interface ListDao {

    @Transaction
    suspend fun save(savableList: SavableList) {
        val list = savableList.listEntity.asList()
        // The single entity is wrapped as a list and passed to upsert along with this DAO's
        // list-taking insert and update.
        upsert(items = list, insertMany = { insert(it) }, updateMany = { update(it) })
        deleteListItems(savableList.listEntity.id)
        insertListItems(savableList.listItemsEntities)
        deleteDocuments(savableList.listEntity.id)
        insertAllDocuments(savableList.documentsEntities)
        // Logs are never deleted here. REPLACE overwrites a log that has the same key, and all
        // other existing logs stay.
        insertLogs(savableList.logsEntities)
        deleteListAssigneeCrossRefByListId(savableList.listEntity.id)
        // A null cross-ref list leaves the list with no assignees, because the old links were
        // already deleted above.
        savableList.listAssigneeCrossRefs?.let {
            insertListAssigneeCrossRef(it)
        }
    }

    /**
     * Each nested save joins this outer transaction, so the whole batch commits or rolls back
     * together.
     */
    @Transaction
    suspend fun save(savableLists: List<SavableList>) {
        savableLists.forEach {
            save(it)
        }
    }

    @Transaction
    @Query("SELECT * FROM list WHERE id = :id")
    suspend fun getListDetails(id: String): ListData?

    @Transaction
    @Query("SELECT * FROM list WHERE isDeleted = 0 ORDER BY id desc")
    fun getListDataStream(): Flow<List<ListData>>

    @Transaction
    @Query("SELECT * FROM list WHERE isArchived = :archived AND isDeleted = 0 ORDER BY id desc")
    fun getListMiniDataStream(archived: Boolean): Flow<List<ListMiniData>>

    @Transaction
    @Query("SELECT * FROM list WHERE isArchived = 1 AND isDeleted = 0 ORDER BY id desc")
    fun observeArchived(): Flow<List<ListData>>

    /**
     * Returns null when the list is missing, already synchronized or marked deleted.
     */
    @Transaction
    @Query("SELECT * FROM list WHERE id = :id AND syncronized = 0 AND isDeleted = 0")
    suspend fun getListToSync(id: String): ListToSync?

    @Transaction
    @Query("SELECT * FROM list WHERE syncronized = 0 AND isDeleted = 0")
    suspend fun getListsToSync(): List<ListToSync>

    @Query("DELETE FROM list")
    suspend fun deleteAll()

    /**
     * Emits only lists that are linked to the given profile through the cross-ref table and are
     * calendared, not archived and not deleted. The query also returns list.adder as listAdder.
     */
    @Query("SELECT *, list.adder AS listAdder FROM list INNER JOIN list_activeProfileCrossRef ON list.id = list_activeProfileCrossRef.listId WHERE list_activeProfileCrossRef.activeProfileId = :activeProfileId AND list.calendared = 1 AND list.isArchived = 0 AND list.isDeleted = 0")
    fun getCalendaredStream(activeProfileId: String): Flow<List<ListData>>

    @Query("DELETE FROM list_listItem WHERE listId = :listId")
    fun deleteListItems(listId: String)

    @Query("DELETE FROM document WHERE listId = :listId")
    fun deleteDocuments(listId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entities: List<ListEntity>): List<Long>

    @Query("DELETE FROM list_activeProfileCrossRef")
    suspend fun deleteAllListAssigneeCrossRefs()

    @Query("DELETE FROM list_activeProfileCrossRef WHERE listId = :listId")
    fun deleteListAssigneeCrossRefByListId(listId: String)

    @Update
    suspend fun update(entities: List<ListEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertListItems(listAssigneeMap: List<ListItemEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllDocuments(documentsEntities: List<DocumentEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLogs(logs: List<LogEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertListAssigneeCrossRef(listAssigneeCrossRefs: List<ListAssigneeCrossRef>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(listAssigneeMap: ListAssigneeCrossRef)
}
