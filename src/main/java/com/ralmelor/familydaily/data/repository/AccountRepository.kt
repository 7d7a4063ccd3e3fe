/*
 * Keeps the signed-in account in step between the remote API, the local database and the session
 * store. Screens read the account and subscription as local streams. refreshAccount pulls the
 * account from the server, stores its API key and email in the session, and saves the mapped
 * account and profile entities. Changes such as subscription updates, password changes and
 * deactivation go to the server first and then update local state. Some calls are wrapped in
 * result while others let failures reach the caller.
 */
package com.ralmelor.familydaily.data.repository

import com.ralmelor.familydaily.data.local.data_source.AccountLocalDataSource
import com.ralmelor.familydaily.data.local.data_source.ProfileLocalDataSource
import com.ralmelor.familydaily.data.local.db.entities.asExternal
import com.ralmelor.familydaily.data.local.prefs.SessionManager
import com.ralmelor.familydaily.data.mappers.AccountResponseToEntityMapper
import com.ralmelor.familydaily.data.mappers.ProfileResponseToEntityMapper
import com.ralmelor.familydaily.data.remote.family_daily.data_sourse.AccountRemoteDataSource
import com.ralmelor.familydaily.data.remote.family_daily.data_sourse.AccountsRemoteDataSourceImpl
import com.ralmelor.familydaily.data.remote.family_daily.models.accounts.ChangePasswordBody
import com.ralmelor.familydaily.data.remote.family_daily.models.accounts.DeactivateAccountBody
import com.ralmelor.familydaily.data.remote.family_daily.models.accounts.ResetPasswordBody
import com.ralmelor.familydaily.data.remote.family_daily.models.accounts.UpdateSubscriptionBody
import com.ralmelor.familydaily.data.result
import com.ralmelor.familydaily.model.Account

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class AccountRepository @Inject constructor(
    private val accountsRemoteDataSourceImpl: AccountsRemoteDataSourceImpl,
    private val accountRemoteDataSource: AccountRemoteDataSource,
    private val accountLocalDataSource: AccountLocalDataSource,
    private val profileLocalDataSource: ProfileLocalDataSource,
    private val sessionManager: SessionManager,
    private val logoutRepository: LogoutRepository
) {

    suspend fun getAccount() = accountLocalDataSource.get()

    fun getAccountStream(): Flow<Account> =
        accountLocalDataSource.accountStream.map { it?.asExternal() }.filterNotNull()

    fun getSubscriptionStream() =
        accountLocalDataSource.subscriptionStream

    suspend fun refreshAccount() {
        val response = accountRemoteDataSource.getAccount()
        // The session's key and email are overwritten before anything is saved locally, so a
        // failing save still leaves the new credentials in place.
        sessionManager.apiKey = response.apiKey

        sessionManager.email = response.email
        val accountEntity = AccountResponseToEntityMapper().map(response)
        val profilesEntity =
            ProfileResponseToEntityMapper().map(response.profiles.orEmpty())
        accountLocalDataSource.save(accountEntity)
        profileLocalDataSource.save(profilesEntity)
    }

    suspend fun updateSubscription(subscription: String, product: String? = null) {
        val updateSubscriptionBody =
            UpdateSubscriptionBody(sub = subscription, subProduct = product)
        accountRemoteDataSource.updateSubscription(updateSubscriptionBody)
        // Re-fetches so the local account reflects the server's new subscription; this runs only
        // if the update call returned without throwing.
        refreshAccount()
    }

    suspend fun askResetPassword(email: String) =
        result {
            accountRemoteDataSource.askResetPassword(email)
        }

    suspend fun resetPassword(key: String, password: String) =
        result {
            // The reset key is used to fetch the account, and that account's id identifies whose
            // password is reset.
            val accountResponse = accountRemoteDataSource.getAccount(key)
            val resetPasswordBody =
                ResetPasswordBody(accountId = accountResponse.id, password = password)
            accountsRemoteDataSourceImpl.resetPassword(resetPasswordBody)
        }

    suspend fun changePassword(password: String) {
        // Throws NullPointerException when no account id is stored locally, for example before any
        // refresh has saved one.
        val id = accountLocalDataSource.getId()!!

        val changePasswordBody = ChangePasswordBody(id, password)
        val accountResponse = accountRemoteDataSource.changePassword(changePasswordBody)
        val accountEntity = AccountResponseToEntityMapper().map(accountResponse)
        accountLocalDataSource.save(accountEntity)
        // The session key is replaced only after the new account entity is saved.
        sessionManager.apiKey = accountResponse.apiKey
    }

    suspend fun deactivate() =
        result {
            val id = accountLocalDataSource.getId()!!
            val deactivateAccountBody = DeactivateAccountBody(id)
            accountRemoteDataSource.deactivate(deactivateAccountBody)
            // The local cache is cleared only once the remote deactivation returns without
            // throwing.
            logoutRepository.clearCache()
        }

    suspend fun enableSubscriptionNotification() =
        result {
            accountRemoteDataSource.enableSubscriptionNotification()
        }
}
