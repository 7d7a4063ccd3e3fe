/*
 * Keeps profile data in a local store in step with a remote profile service, and hands it to
 * callers either as stored entities or as Profile models built by the mapper. Create, edit and
 * photo uploads call the remote source first, map the response with ProfileResponseToEntityMapper
 * and save the result locally, so the local row holds what the server returned. Reads come only
 * from the local source, either once through suspend functions or continuously as Flows. The
 * active profile id in userPreferences is shared state: createMainProfile sets it, and
 * getMyProfileProfile, getActiveProfileStream and updateNotification read it. Summary-email and
 * notification changes run the other way, updating the local store first and then the remote one
 * unless locallyOnly is set.
 */
package com.ralmelor.familydaily.data.repository

import android.net.Uri
import com.ralmelor.familydaily.data.local.data_source.AccountLocalDataSource
import com.ralmelor.familydaily.data.local.data_source.ProfileLocalDataSource
import com.ralmelor.familydaily.data.local.db.entities.ProfileEntity
import com.ralmelor.familydaily.data.local.db.mappers.profile.ProfileEntityToExternalMapper
import com.ralmelor.familydaily.data.local.prefs.SessionManager
import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import com.ralmelor.familydaily.data.mappers.ProfileResponseToEntityMapper
import com.ralmelor.familydaily.data.remote.family_daily.data_sourse.ProfileRemoteDataSource
import com.ralmelor.familydaily.data.remote.family_daily.models.profile.NetworkNotifications
import com.ralmelor.familydaily.data.remote.family_daily.models.profile.NetworkSummaryEmail
import com.ralmelor.familydaily.data.remote.family_daily.models.profile.familyProfileBody
import com.ralmelor.familydaily.data.remote.family_daily.models.profile.mainProfileBody
import com.ralmelor.familydaily.data.result
import com.ralmelor.familydaily.model.Profile
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class ProfileRepository @Inject constructor(
    private val profileRemoteDataSource: ProfileRemoteDataSource,
    private val accountLocalDataSource: AccountLocalDataSource,
    private val profileLocalDataSource: ProfileLocalDataSource,
    private val sessionManager: SessionManager,
    private val userPreferences: UserPreferences,
    val profileEntityToExternalMapper: ProfileEntityToExternalMapper
) {
    suspend fun getAll(): List<ProfileEntity> {
        return profileLocalDataSource.getAll()
    }

    suspend fun getAllIds(): List<String> {
        return profileLocalDataSource.getAllIds()
    }

    fun observeAll(): Flow<List<ProfileEntity>> {
        return profileLocalDataSource.observeAll()
    }

    /**
     * Builds an https URI with the path web/qrcode and three query parameters: the locally stored
     * account id as a, the session API key as k and profileId as p.
     */
    suspend fun getQrCode(profileId: String?): String {
        val accountId = accountLocalDataSource.getId()
        return Uri.Builder()
            .scheme("https")
            .authority("app-host.example")
            .appendPath("web")
            .appendPath("qrcode")
            .appendQueryParameter("a", accountId)
            .appendQueryParameter("k", sessionManager.apiKey)
            .appendQueryParameter("p", profileId)
            .build()
            .toString()
    }

    suspend fun getProfileEntity(id: String?): ProfileEntity? {
        return profileLocalDataSource.get(id)
    }

    fun getGoogleAccountsStream() {
    }

    /**
     * Returns null when no active profile id is set or no local profile matches it; otherwise it
     * maps the stored entity.
     */
    suspend fun getMyProfileProfile(): Profile? {
        return userPreferences.activeProfileId?.let {
            profileLocalDataSource.get(it)
        }?.let { profileEntityToExternalMapper.transform(it) }
    }

    suspend fun getProfile(id: String?): Profile? {
        return profileLocalDataSource.get(id)?.let {
            profileEntityToExternalMapper.transform(it)
        }
    }

    /**
     * filterNotNull drops null emissions, so while the row is missing the flow stays silent
     * instead of emitting null.
     */
    fun getProfileStream(id: String): Flow<ProfileEntity> {
        return profileLocalDataSource.getProfileStream(id).filterNotNull()
    }

    fun getActiveProfileStream(): Flow<ProfileEntity> {
        // The active id is read once, when the stream is created, so a later change of active
        // profile does not switch this flow. It throws NullPointerException if no id is set.
        return getProfileStream(userPreferences.activeProfileId!!)
    }

    fun getProfilesStream(): Flow<List<Profile>> {
        // Each list the local flow emits goes to the mapper as a whole.
        return profileLocalDataSource.getProfileStream().map {
            profileEntityToExternalMapper.transform(it)
        }
    }

    suspend fun getProfiles(): List<Profile> {
        return profileLocalDataSource.getProfiles().map {
            profileEntityToExternalMapper.transform(it)
        }
    }

    suspend fun getProfileName(id: String?): String? {
        return profileLocalDataSource.getName(id)
    }

    suspend fun createMainProfile(name: String?, autoAcceptEvents: Boolean): String? {
        // Throws if no account is stored locally or name is null, and both happen before any
        // request is sent.
        val account = accountLocalDataSource.get()

        val request = mainProfileBody {
            accountId = account!!.id
            email = account.email
            this.name = name!!
            this.autoAcceptEvents = autoAcceptEvents
        }
        val response = profileRemoteDataSource.createProfile(request)
        val entity = ProfileResponseToEntityMapper().map(response)
        profileLocalDataSource.save(entity)
        // Saving the response and then setting it as active means the new main profile becomes the
        // current one; the caller gets the id from the response.
        userPreferences.activeProfileId = entity.id
        return response.id
    }

    suspend fun editProfile(
        profileId: String?,
        name: String?,
        email: String?,
        isMainProfile: Boolean,
        autoAcceptEvents: Boolean
    ) {
        val profile = profileLocalDataSource.get(profileId)
        val request = familyProfileBody {
            // Throws if the profile is not stored locally or has no color, before any request is
            // sent.
            accountId = profile!!.accountID
            this.isMainProfile = isMainProfile
            this.name = name!!
            // A blank e-mail keeps the one already stored for the profile
            this.email = email.takeUnless { it.isNullOrBlank() } ?: profile.email
            this.autoAcceptEvents = autoAcceptEvents
            this.color = profile.color!!
        }
        // profileId is null-checked only here, after the local lookup has already used it.
        val response = profileRemoteDataSource.updateProfile(profileId!!, request)
        val entity = ProfileResponseToEntityMapper().map(response)
        profileLocalDataSource.save(entity)
    }

    suspend fun uploadMainProfilePhoto(uri: Uri?) {
        val mainProfileId = profileLocalDataSource.getMainProfileId()
            ?: throw IllegalArgumentException("No main profile id")
        uploadPhoto(mainProfileId, uri)
    }

    suspend fun uploadPhoto(profileId: String?, uri: Uri?) {
        val response = profileRemoteDataSource.uploadPhoto(profileId!!, uri!!)
        val entity = ProfileResponseToEntityMapper().map(response)
        profileLocalDataSource.save(entity)
    }

    suspend fun isMainAccountExist(): Boolean {
        return profileLocalDataSource.isMainProfileExist()
    }

    fun observeProfiles(): Flow<List<ProfileEntity>> {
        return profileLocalDataSource.observeProfiles()
    }

    suspend fun insert(profileEntity: ProfileEntity?) {
        // A null entity is ignored and nothing is saved.
        profileEntity?.let { profileLocalDataSource.save(it) }
    }

    suspend fun createFamilyProfile(name: String?, email: String?, color: String?): String? {
        val account = accountLocalDataSource.get()
        val request = familyProfileBody {
            accountId = account!!.id
            // The e-mail is passed as given and may be null. Unlike createMainProfile, the new
            // profile is not made active.
            this.email = email
            this.name = name!!
            this.color = color!!
        }
        val response = profileRemoteDataSource.createProfile(request)
        val entity = ProfileResponseToEntityMapper().map(response)
        profileLocalDataSource.save(entity)
        return response.id
    }

    suspend fun deleteProfile(profileId: String?): Result<Unit> = result {
        // The remote delete runs first, so if it throws, the local row is never deleted.
        profileRemoteDataSource.deleteProfile(profileId!!)
        profileLocalDataSource.deleteProfile(profileId)
    }

    suspend fun deleteToken() {
        profileRemoteDataSource.deleteToken()
    }

    suspend fun updateFcmToken() {
        profileRemoteDataSource.updateFirebaseToken()
    }

    suspend fun updateSummaryEmail(summaryEmail: Int?, locallyOnly: Boolean = false) {
        // The local value changes before the remote call, so a remote failure leaves the two
        // stores different.
        profileLocalDataSource.updateSummaryEmail(summaryEmail)
        if (locallyOnly) return
        val request = NetworkSummaryEmail(summaryEmail)
        profileRemoteDataSource.updateSummaryEmail(request)
    }

    suspend fun updateNotification(notification: Int, locallyOnly: Boolean = false) {
        val profileId = userPreferences.activeProfileId!!
        val profileEntity = profileLocalDataSource.get(profileId)
        // The current set is toggled. For example, with stored [3, 1], a notification of 1 sorts
        // the list to [1, 3] and then removes 1, giving [3]; a notification of 2 is appended after
        // sorting, giving [1, 3, 2]. A missing entity counts as an empty list.
        val notifications =
            (profileEntity?.notifications ?: emptyList()).sorted().toMutableList()
        if (notifications.contains(notification)) {
            notifications.remove(notification)
        } else {
            notifications.add(notification)
        }
        // The local list is written before the remote request, and locallyOnly stops the method
        // right after this write.
        profileLocalDataSource.updateNotifications(notifications)
        if (locallyOnly) return
        profileRemoteDataSource.updateNotifications(
            NetworkNotifications(
                notifications
            )
        )
    }

}
