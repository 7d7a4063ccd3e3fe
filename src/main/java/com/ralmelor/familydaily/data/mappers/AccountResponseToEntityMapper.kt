/*
 * Converts an account response into the database entity and fills in values the response may lack.
 */
package com.ralmelor.familydaily.data.mappers

import com.ralmelor.familydaily.data.local.db.entities.AccountEntity
import com.ralmelor.familydaily.data.remote.family_daily.models.accounts.AccountResponse
import com.ralmelor.familydaily.ext.fromUnix
import java.util.Calendar
import javax.inject.Inject

class AccountResponseToEntityMapper @Inject constructor() {
    fun map(accountResponse: AccountResponse): AccountEntity =
            with(accountResponse) {
                // Without dtCreated, the current time in milliseconds is stored; trialEnd goes
                // through fromUnix only when present and otherwise stays null.
                AccountEntity(id, email, apiKey, dtCreated
                        ?: Calendar.getInstance().timeInMillis, sub, trialEnd?.fromUnix(), hasPassword)
            }
}
