/*
 * Declares the account calls used before or around signing in: creating an account, several ways
 * to log in, password reset and QR code login. Credentials travel in per-call headers rather than
 * in bodies, and each login call returns an AccountResponse.
 */
package com.ralmelor.familydaily.data.remote.family_daily.services

import com.ralmelor.familydaily.data.remote.family_daily.models.accounts.AccountResponse
import com.ralmelor.familydaily.data.remote.family_daily.models.accounts.CreateAccountBody
import com.ralmelor.familydaily.data.remote.family_daily.models.accounts.QrLoginBody
import com.ralmelor.familydaily.data.remote.family_daily.models.accounts.ResetPasswordBody
import com.ralmelor.familydaily.data.remote.family_daily.models.accounts.SendQrCodeBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface AccountsService {
	@POST("/api/accounts")
	suspend fun createAccount(@Body body: CreateAccountBody): AccountResponse

	/**
	 * Unlike AccountService.getAccount, the key is supplied explicitly in a custom header on each
	 * call.
	 */
	@GET("/api/accounts/me")
	suspend fun getAccount(
		@Header("X-HEADER-FAMILYORGANIZER") key: String
	): AccountResponse

	/**
	 * The header value is sent exactly as given, so the caller must build the full Authorization
	 * value.
	 */
	@GET("/api/accounts/login")
	suspend fun logIn(
		@Header("Authorization") credential: String
	): AccountResponse

	@GET("/api/accounts/login")
	suspend fun logInWithGoogle(
		@Header("X-HEADER-GOOGLE-ID") credential: String
	): AccountResponse

	@POST("api/accounts/me")
	suspend fun update(@Body body: ResetPasswordBody)

	@POST("/api/accounts/password")
	suspend fun resetPassword(@Body body: ResetPasswordBody)

    @POST("/api/accounts/qrlogin")
    suspend fun qrLogin(@Body qrLoginBody: QrLoginBody): AccountResponse
    @POST("/api/accounts/sendqrcode")
    suspend fun sendQrCode(@Body sendQrCodeBody: SendQrCodeBody)
}
