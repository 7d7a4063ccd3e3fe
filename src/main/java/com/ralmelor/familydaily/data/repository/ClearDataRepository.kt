/*
 * Wipes the database, sync prefs and recipe prefs, either always or only when the logged-in
 * account or profile changes.
 */
package com.ralmelor.familydaily.data.repository

import com.ralmelor.familydaily.data.local.db.AppDatabase
import com.ralmelor.familydaily.data.local.prefs.RecipePrefs
import com.ralmelor.familydaily.data.local.prefs.SyncPrefs
import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import com.ralmelor.familydaily.di.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ClearDataRepository @Inject constructor(
    private val appDatabase: AppDatabase,
    private val syncPrefs: SyncPrefs,
    private val recipePrefs: RecipePrefs,
    private val userPreferences: UserPreferences,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * Local data belongs to the account and profile stored by the previous session: it is wiped
     * when another one logs in.
     */
    suspend fun checkToClearData(accountId: String, profileId: String) {
        // A change in either id is enough to clear the data. If no active id is stored, it also
        // differs, so the data is cleared.
        if (accountId != userPreferences.activeAccountId || profileId != userPreferences.activeProfileId) {
            clear()
        }
    }

    /**
     * Runs on the IO dispatcher; clear leaves userPreferences, and so the active ids, untouched.
     */
    suspend fun clear() = withContext(ioDispatcher) {
        appDatabase.clearAllTables()
        syncPrefs.clear()
        recipePrefs.clear()
    }
}
