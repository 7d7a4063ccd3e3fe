/*
 * Room data access for the profile table. Flow queries re-emit whenever the table changes, and
 * suspend methods do one-shot reads and writes. upsertProfileEntities runs in one transaction: it
 * inserts with IGNORE, and the shared upsert helper passes every row whose insert returned -1
 * (already present) to updateProfileEntities. Room's own @Upsert methods offer the same result in
 * a single call.
 */
package com.ralmelor.familydaily.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import com.ralmelor.familydaily.data.local.db.entities.ProfileEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ProfileDao {

    /**
     * profileStream, observeAll, getProfiles and getAll all read every profile row; the first two
     * keep emitting after each table change.
     */
    @get:Query("SELECT * FROM profile")
    val profileStream: Flow<List<ProfileEntity>>

    @Query("SELECT * FROM profile")
    fun observeAll(): Flow<List<ProfileEntity>>

    /**
     * Emits null while no row has this id and emits the row once it exists.
     */
    @Query("SELECT * FROM profile WHERE id   = :id")
    fun getProfileStream(id: String): Flow<ProfileEntity?>

    /**
     * When id is null, the SQL comparison id = NULL is never true, so the result is null.
     */
    @Query("SELECT * FROM profile WHERE id = :id")
    suspend fun get(id: String?): ProfileEntity?

    @Insert
    suspend fun insert(userEntity: ProfileEntity)

    /**
     * Returns one row id per input in the same order, with -1 for each skipped row; the upsert
     * helper depends on that pairing.
     */
    @Insert(entity = ProfileEntity::class, onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertOrIgnoreProfileEntities(list: List<ProfileEntity>): List<Long>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateProfileEntities(list: List<ProfileEntity>)

    /**
     * For [A new, B existing], insert returns [5, -1], so only B is updated. The transaction rolls
     * back A's insert if the update fails.
     */
    @Transaction
    suspend fun upsertProfileEntities(profileEntities: List<ProfileEntity>) {
        upsert(
            profileEntities,
            insertMany = ::insertOrIgnoreProfileEntities,
            updateMany = ::updateProfileEntities
        )
    }

    @Upsert
    suspend fun upsert(userEntity: ProfileEntity)

    @Upsert
    suspend fun upsert(list: List<ProfileEntity>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateAll(list: List<ProfileEntity>){
        // intentionally a no-op
    }

    @Query("SELECT * FROM profile")
    suspend fun getProfiles(): List<ProfileEntity>

    @Query("SELECT id FROM profile")
    suspend fun getAllIds(): List<String>

    /**
     * LIMIT 1 returns just one id even if several profiles have isMainProfile set. Which one is
     * not defined, since there is no ORDER BY. Null when no profile is the main one.
     */
    @Query("SELECT id FROM profile where isMainProfile = 1 LIMIT 1")
    suspend fun getMainProfileId(): String?

    @Query("DELETE FROM profile WHERE id in (:ids)")
    suspend fun deleteProfileEntities(ids: List<String>)

    /**
     * Room can only bind this List<Int> through a type converter registered on the database.
     */
    @Query("UPDATE profile SET notifications = :notifications WHERE id = :profileId")
    suspend fun updateNotifications(profileId: String, notifications: List<Int>)

    /**
     * Updates summary email for that profile
     */
    @Query("UPDATE profile SET summaryEmail =:summaryEmail WHERE id = :profileId")
    suspend fun updateSummaryEmail(profileId: String, summaryEmail: Int?)

    /**
     * @return the main profile of that database
     */
    @Query("SELECT * FROM profile WHERE isMainProfile = 1")
    suspend fun getMainProfile(): ProfileEntity?

    @Query("DELETE FROM profile WHERE id = :id ")
    suspend fun delete(id: String)
    @Query("SELECT * FROM profile")
    suspend fun getAll(): List<ProfileEntity>

    /**
     * Returns null both when no row matches and when that row's name is null.
     */
    @Query("SELECT name FROM profile WHERE id = :id")
    suspend fun getName(id: String?): String?
}
