/*
 * Forwards account calls to two injected services. Getting the current account, password,
 * deactivation and subscription calls go to accountService. Only getAccount(key) goes to
 * accountsService.
 */
package com.ralmelor.familydaily.data.remote.family_daily.data_sourse

import com.ralmelor.familydaily.data.remote.family_daily.models.accounts.ChangePasswordBody
import com.ralmelor.familydaily.data.remote.family_daily.models.accounts.DeactivateAccountBody
import com.ralmelor.familydaily.data.remote.family_daily.models.accounts.NetworkEnableSubscriptionNotification
import com.ralmelor.familydaily.data.remote.family_daily.models.accounts.UpdateSubscriptionBody
import com.ralmelor.familydaily.data.remote.family_daily.services.AccountService
import com.ralmelor.familydaily.data.remote.family_daily.services.AccountsService

import javax.inject.Inject

class AccountRemoteDataSource @Inject constructor(
    private var accountService: AccountService,
    private var accountsService: AccountsService,
) {

    suspend fun getAccount() = accountService.getAccount()

    /**
     * This overload is told apart from the one above only by the key parameter, and it is the sole
     * call sent to accountsService.
     */
    suspend fun getAccount(key: String) = accountsService.getAccount(key)

    /**
     * The service's return value is dropped, so the method returns Unit.
     */
    suspend fun askResetPassword(email: String) {
        accountService.askResetPassword(email)
    }

    suspend fun changePassword(changePasswordBody: ChangePasswordBody) =
        accountService.changePassword(changePasswordBody)

    suspend fun deactivate(deactivateAccountBody: DeactivateAccountBody) {
        accountService.deactivate(deactivateAccountBody)
    }

    suspend fun updateSubscription(body: UpdateSubscriptionBody) =
        accountService.updateSubscription(body)

    suspend fun enableSubscriptionNotification() {
        // Builds a NetworkEnableSubscriptionNotification with its default constructor values, so
        // callers pass nothing.
        accountService.enableSubscriptionNotification(NetworkEnableSubscriptionNotification())
    }
}
