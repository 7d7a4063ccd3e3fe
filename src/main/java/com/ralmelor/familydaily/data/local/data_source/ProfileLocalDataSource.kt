/*
 * Profile storage: reads, observes, upserts and deletes profiles through ProfileDao. It also
 * applies summary-email and notification settings to the active profile, whose id is read from
 * UserPreferences at call time.
 */
package com.ralmelor.familydaily.data.local.data_source

import com.crazylegend.common.isNotNull
import com.ralmelor.familydaily.data.local.db.dao.ProfileDao
import com.ralmelor.familydaily.data.local.db.entities.ProfileEntity
import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class ProfileLocalDataSource @Inject constructor(
    private val profileDao: ProfileDao,
    private val userPreferences: UserPreferences
) {
    suspend fun getProfiles() = profileDao.getProfiles()

    fun getProfileStream(id: String) = profileDao.getProfileStream(id)

    /**
     * Returns the DAO's profileStream property rather than a stream filtered by id.
     */
    fun getProfileStream() = profileDao.profileStream

    suspend fun get(id: String?) = profileDao.get(id)

    suspend fun getAll() = profileDao.getAll()

    suspend fun getAllIds() = profileDao.getAllIds()

    /**
     * Raw DAO stream. observeProfiles below returns the same source with equal consecutive lists
     * removed.
     */
    fun observeAll() = profileDao.observeAll()

    suspend fun getName(id: String?) = profileDao.getName(id)

    suspend fun getMainProfileId() = profileDao.getMainProfileId()

    fun observeProfiles(): Flow<List<ProfileEntity>> = profileDao.observeAll().distinctUntilChanged()

    /**
     * True when the DAO returns a non-null main profile.
     */
    suspend fun isMainProfileExist() = profileDao.getMainProfile().isNotNull

    suspend fun save(profileEntity: ProfileEntity) {
        // Upsert inserts the profile, or updates the stored row for it when one already exists.
        profileDao.upsert(profileEntity)
    }

    suspend fun save(profileEntityList: List<ProfileEntity>) {
        profileDao.upsert(profileEntityList)
    }

    suspend fun deleteProfile(profileEntityId: String) {
        profileDao.delete(profileEntityId)
    }

    suspend fun updateSummaryEmail(summaryEmail: Int?) {
        // activeProfileId is force-unwrapped, so calling this before an active profile id is set
        // throws NullPointerException.
        profileDao.updateSummaryEmail(userPreferences.activeProfileId!!, summaryEmail)
    }

    suspend fun updateNotifications(notificationsMode: List<Int>) {
        // Same precondition as updateSummaryEmail: activeProfileId must already be set. The mode
        // list is handed to the DAO as given.
        profileDao.updateNotifications(userPreferences.activeProfileId!!, notificationsMode)
    }
}
