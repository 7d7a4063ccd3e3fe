/*
 * Room access for the account table, treated as one row: each read uses LIMIT 1 and update
 * replaces that row.
 */
package com.ralmelor.familydaily.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ralmelor.familydaily.data.local.db.entities.AccountEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface AccountDao{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(accountEntity: AccountEntity)

    @Query("SELECT * FROM account LIMIT 1")
    suspend fun get(): AccountEntity

    @Query("SELECT * FROM account LIMIT 1")
    fun getAccountStream(): Flow<AccountEntity>

    @Query("SELECT subscriptionType FROM account LIMIT 1")
    fun getSubscriptionStream(): Flow<String>

    /**
     * The return type is nullable, so this gives null when no account row exists.
     */
    @Query("SELECT id FROM account LIMIT 1")
    suspend fun getId(): String?

    @Query("DELETE FROM account")
    suspend fun deleteAll()

    /**
     * Runs as one transaction, so a failed insert rolls back the delete and leaves the old row.
     */
    @Transaction
    suspend fun update(accountEntity: AccountEntity){
        deleteAll()
        insert(accountEntity)
    }
}
