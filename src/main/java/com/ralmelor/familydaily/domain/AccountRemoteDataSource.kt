/*
 * Contract for creating an account remotely; the call suspends until an AccountResponse is
 * returned.
 */
package com.ralmelor.familydaily.domain

import com.ralmelor.familydaily.data.remote.family_daily.models.accounts.AccountResponse
import com.ralmelor.familydaily.data.remote.family_daily.models.accounts.CreateAccountBody

interface AccountRemoteDataSource {


    suspend fun creteAccount(
        createAccountBody: CreateAccountBody,
    ): AccountResponse
}
