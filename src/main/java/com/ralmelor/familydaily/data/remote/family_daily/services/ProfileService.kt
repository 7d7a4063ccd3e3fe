/*
 * Declares the calls that manage a profile under the signed-in account: creating and updating it,
 * its push token, its settings, deletion, and its photo upload and download. Calls returning a
 * body or Unit throw HttpException on a non-2xx reply, while deleteToken returns Response so the
 * caller checks the status itself.
 */
package com.ralmelor.familydaily.data.remote.family_daily.services

import com.ralmelor.familydaily.data.remote.family_daily.models.NetworkFirebaseToken
import com.ralmelor.familydaily.data.remote.family_daily.models.profile.CreateProfileBody
import com.ralmelor.familydaily.data.remote.family_daily.models.profile.NetworkNotifications
import com.ralmelor.familydaily.data.remote.family_daily.models.profile.NetworkSummaryEmail
import com.ralmelor.familydaily.data.remote.family_daily.models.profile.ProfileResponse
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Streaming

interface ProfileService {
	@POST("/api/accounts/me/profiles")
    suspend fun createProfile(
        @Body createProfileBody: CreateProfileBody
    ): ProfileResponse

    @POST("/api/accounts/me/profiles/{profileId}/token")
    suspend fun updateFirebaseToken(
        @Path("profileId") profileId: String,
        @Body networkFirebaseToken: NetworkFirebaseToken
    )

	/**
	 * Shares the settings path with updateNotifications; only the body type sent differs.
	 */
	@POST("/api/accounts/me/profiles/{profileId}/settings")
	suspend fun updateSummaryEmail(
        @Path("profileId") profileId: String, @Body body: NetworkSummaryEmail
    )

	@POST("/api/accounts/me/profiles/{profileId}/settings")
	suspend fun updateNotifications(
        @Path("profileId") profileId: String, @Body body: NetworkNotifications
    )

	/**
	 * Reuses CreateProfileBody for updates, with the target id given in the path.
	 */
	@POST("/api/accounts/me/profiles/{profileId}")
	suspend fun updateProfile(
		@Path("profileId") id: String,
		@Body createProfileBody: CreateProfileBody
	): ProfileResponse

    /**
     * Returning Response<Unit> means an error status does not throw, so check isSuccessful or
     * code.
     */
    @DELETE("/api/accounts/me/profiles/{profileId}/token")
    suspend fun deleteToken(@Path("profileId") profileId: String): Response<Unit>

    /**
     * The placeholder is named photoId but is filled from the profileId argument.
     */
    @DELETE("/api/accounts/me/profiles/{photoId}")
	suspend fun deleteProfile(
        @Path("photoId") profileId: String
    )

    @Multipart
    @POST("/api/accounts/me/profiles/{profileId}/photo")
    suspend fun uploadPhoto(
        @Path("profileId") id: String,
        @Part file: MultipartBody.Part
    ): ProfileResponse


    /**
     * Streamed without buffering, so the caller must consume and close the ResponseBody.
     */
    @GET("/api/accounts/me/profiles/{profileId}/photo/{photoId}")
    @Streaming
    suspend fun getProfilePhoto(
        @Path("profileId") profileId: String,
        @Path("photoId") photoId: String,
    ): ResponseBody
}
