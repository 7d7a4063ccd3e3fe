/*
 * Sends profile creation, updates, photo uploads, deletion and notification settings to
 * ProfileService. Create, update, photo and delete take an explicit profile id or body. Summary
 * email, Firebase token, token deletion and notification calls read activeProfileId from
 * UserPreferences at call time. Those calls throw NullPointerException if no profile is active.
 */
package com.ralmelor.familydaily.data.remote.family_daily.data_sourse

import android.net.Uri

import com.google.firebase.messaging.FirebaseMessaging
import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import com.ralmelor.familydaily.data.remote.family_daily.models.NetworkFirebaseToken
import com.ralmelor.familydaily.data.remote.family_daily.models.profile.CreateProfileBody
import com.ralmelor.familydaily.data.remote.family_daily.models.profile.NetworkNotifications
import com.ralmelor.familydaily.data.remote.family_daily.models.profile.NetworkSummaryEmail
import com.ralmelor.familydaily.data.remote.family_daily.services.ProfileService

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.tasks.await

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ProfileRemoteDataSource @Inject constructor(
    private val profileService: ProfileService,
    private val userPreferences: UserPreferences,
) {
    suspend fun createProfile(createProfileBody: CreateProfileBody) =
        profileService.createProfile(createProfileBody)

    /**
     * The profile id is passed in, so any profile can be updated, not only the active one.
     */
    suspend fun updateProfile(
        profileId: String,
        createProfileBody: CreateProfileBody
    ) = profileService.updateProfile(profileId, createProfileBody)

    suspend fun updateSummaryEmail(
        networkSummaryEmail: NetworkSummaryEmail
    ) {
        profileService.updateSummaryEmail(userPreferences.activeProfileId!!, networkSummaryEmail)
    }

    suspend fun updateFirebaseToken() {
        // Suspends on the Firebase Messaging token Task through await, which rethrows the Task's
        // failure. If fetching the token fails, no update request is sent.
        val token = FirebaseMessaging.getInstance().token.await()
        profileService.updateFirebaseToken(
            userPreferences.activeProfileId!!,
            NetworkFirebaseToken(token)
        )
    }

    /**
     * Builds a multipart part named "photo" from the local file behind the Uri and sends it for
     * the given profile id.
     */
    suspend fun uploadPhoto(
        profileId: String,
        file: Uri,
    ) = profileService.uploadPhoto(profileId, prepareFilePart("photo", file))

    private fun prepareFilePart(partName: String, fileUri: Uri): MultipartBody.Part {
        val file = File(fileUri.path)

        val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }

    /**
     * Takes an explicit id and drops the service result, so deleting does not depend on the active
     * profile.
     */
    suspend fun deleteProfile(profileId: String) {
        profileService.deleteProfile(profileId)
    }

    suspend fun deleteToken() {
        // Deletes the token stored for the active profile, not for a chosen one.
        profileService.deleteToken(userPreferences.activeProfileId!!)
    }

    suspend fun updateNotifications(
        networkNotifications: NetworkNotifications
    ) {
        // Sends the whole NetworkNotifications object for the active profile; the service result
        // is dropped.
        profileService.updateNotifications(userPreferences.activeProfileId!!, networkNotifications)
    }
}
