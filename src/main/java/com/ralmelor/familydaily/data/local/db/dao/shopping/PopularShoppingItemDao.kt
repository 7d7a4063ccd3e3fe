package com.ralmelor.familydaily.data.local.db.dao.shopping

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import com.ralmelor.familydaily.data.local.db.entities.shopping.catalog.PopularShoppingListItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface PopularShoppingItemDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entities: List<PopularShoppingListItemEntity>)

    @Query("DELETE FROM popular_shopping_list_item")
    suspend fun deleteAll()

    /**
     * Replaces the whole catalog: the old rows are deleted before the new list is inserted.
     * Both steps run in one transaction, so readers never see an empty table, and a failed insert
     * keeps the old rows.
     */
    @Transaction
    suspend fun save(list: List<PopularShoppingListItemEntity>) {
        deleteAll()
        insertAll(list)
    }

    /**
     * Room returns only the columns the entity uses, which avoids warnings about extra columns
     * from SELECT *.
     */
    @RewriteQueriesToDropUnusedColumns
    @Transaction
    @Query("SELECT * FROM popular_shopping_list_item")
    fun getPopularStream(): Flow<List<PopularShoppingListItemEntity>>
}
