/*
 * Declares the Retrofit calls for the signed-in account: reading it, changing its subscription,
 * notification flag and password, deactivating it and requesting a password reset. Each call
 * suspends and, as Retrofit does for suspend methods returning a body or Unit, throws
 * HttpException on a non-2xx reply.
 */
package com.ralmelor.familydaily.data.remote.family_daily.services

import com.ralmelor.familydaily.data.remote.family_daily.models.NetworkSubscription
import com.ralmelor.familydaily.data.remote.family_daily.models.accounts.AccountResponse
import com.ralmelor.familydaily.data.remote.family_daily.models.accounts.ChangePasswordBody
import com.ralmelor.familydaily.data.remote.family_daily.models.accounts.DeactivateAccountBody
import com.ralmelor.familydaily.data.remote.family_daily.models.accounts.NetworkEnableSubscriptionNotification
import com.ralmelor.familydaily.data.remote.family_daily.models.accounts.UpdateSubscriptionBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AccountService {
    @GET("/api/accounts/me")
    suspend fun getAccount(): AccountResponse

	/**
	 * Shares its path with the next call; only the body type sent differs.
	 */
	@POST("/api/accounts/me")
	suspend fun updateSubscription(@Body body: UpdateSubscriptionBody): NetworkSubscription

	@POST("/api/accounts/me")
	suspend fun enableSubscriptionNotification(@Body body: NetworkEnableSubscriptionNotification)

	@POST("/api/accounts/password")
    suspend fun changePassword(@Body changePasswordBody: ChangePasswordBody): AccountResponse

    @POST("/api/accounts/me/deactivate")
    suspend fun deactivate(@Body deactivateAccountBody: DeactivateAccountBody)

    /**
     * Retrofit URL-encodes the email before inserting it as a path segment.
     */
    @GET("/api/accounts/reset/{email}")
    suspend fun askResetPassword(@Path("email") email: String)
}
