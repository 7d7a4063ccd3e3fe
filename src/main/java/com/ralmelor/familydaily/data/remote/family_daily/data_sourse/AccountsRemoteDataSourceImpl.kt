/*
 * Implements the domain AccountRemoteDataSource on top of AccountsService for account creation,
 * login, QR code exchange and password reset. Each method forwards its arguments to one service
 * call.
 */
package com.ralmelor.familydaily.data.remote.family_daily.data_sourse

import com.ralmelor.familydaily.data.remote.family_daily.models.accounts.CreateAccountBody
import com.ralmelor.familydaily.data.remote.family_daily.models.accounts.QrLoginBody
import com.ralmelor.familydaily.data.remote.family_daily.models.accounts.ResetPasswordBody
import com.ralmelor.familydaily.data.remote.family_daily.models.accounts.SendQrCodeBody
import com.ralmelor.familydaily.data.remote.family_daily.services.AccountsService

import javax.inject.Inject

import okhttp3.Credentials

class AccountsRemoteDataSourceImpl @Inject constructor(
    private var accountsService: AccountsService
) : com.ralmelor.familydaily.domain.AccountRemoteDataSource {

    /**
     * This is the only member that overrides the domain interface. Callers need the concrete class
     * to reach the login, QR and reset calls.
     */
    override suspend fun creteAccount(createAccountBody: CreateAccountBody) =
        accountsService.createAccount(body = createAccountBody)

    /**
     * Credentials.basic builds an HTTP Basic Authorization value ("Basic " plus base64 of
     * "email:password"). That value goes to logIn in place of a body.
     */
    suspend fun logIn(
        email: String,
        password: String
    ) = accountsService.logIn(
        Credentials.basic(
            username = email,
            password = password
        )
    )


    suspend fun logInWithGoogle(token: String) = accountsService.logInWithGoogle(token)

    suspend fun qrLogIn(qrLoginBody: QrLoginBody) = accountsService.qrLogin(qrLoginBody)

    /**
     * The service result is discarded here and in resetPassword, so both return Unit.
     */
    suspend fun sendQrCode(sendQrCodeBody: SendQrCodeBody) {
        accountsService.sendQrCode(sendQrCodeBody)
    }

    suspend fun resetPassword(body: ResetPasswordBody) {
        accountsService.resetPassword(body)
    }
}
