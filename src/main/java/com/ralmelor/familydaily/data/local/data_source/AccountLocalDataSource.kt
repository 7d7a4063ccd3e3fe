/*
 * Passes account reads, streams and saves straight to the account DAO, keeping no state of its
 * own.
 */
package com.ralmelor.familydaily.data.local.data_source

import com.ralmelor.familydaily.data.local.db.dao.AccountDao
import com.ralmelor.familydaily.data.local.db.entities.AccountEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class AccountLocalDataSource @Inject constructor(
    private val accountDao: AccountDao
) {

    suspend fun get() = accountDao.get()

    val accountStream: Flow<AccountEntity?> get() = accountDao.getAccountStream()

    suspend fun getId(): String? = accountDao.getId()

    /**
     * Repeated equal subscription values are dropped, so collectors react only when the value
     * changes, including to or from null.
     */
    val subscriptionStream: Flow<String?> get() = accountDao.getSubscriptionStream()
        .distinctUntilChanged()

    /**
     * Saving goes through the DAO's update call, not an insert.
     */
    suspend fun save(accountEntity: AccountEntity) = accountDao.update(accountEntity)

}
