/*
 * Serves list data from the list DAO: details by id, streams of full data, active and archived
 * summaries and calendared lists, plus saves and sync queries. Only the calendared stream depends
 * on user preferences, through the active profile id.
 */
package com.ralmelor.familydaily.data.local.data_source

import com.ralmelor.familydaily.data.local.db.dao.ListDao
import com.ralmelor.familydaily.data.local.db.entities.list.ListData
import com.ralmelor.familydaily.data.local.db.entities.list.ListMiniData
import com.ralmelor.familydaily.data.local.db.entities.list.helper.SavableList
import com.ralmelor.familydaily.data.local.db.entities.sync.ListToSync
import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class ListLocalDataSource @Inject constructor(
    private val listDao: ListDao,
    private val userPreferences: UserPreferences
) {

    suspend fun getData(id: String) = listDao.getListDetails(id)

    val listDataStream: Flow<List<ListData>> get() = listDao.getListDataStream().distinctUntilChanged()

    /**
     * The boolean passed to the DAO selects archived lists: false here and true in
     * archivedMiniStream.
     */
    val activeMiniStream: Flow<List<ListMiniData>> get() = listDao.getListMiniDataStream(false).distinctUntilChanged()

    val archivedMiniStream: Flow<List<ListMiniData>> get() = listDao.getListMiniDataStream(true).distinctUntilChanged()

    /**
     * The profile id is read each time this getter runs, so a flow taken before a profile switch
     * keeps using the earlier id. Collect a fresh flow after switching.
     */
    val calendaredStream: Flow<List<ListData>> get() = listDao.getCalendaredStream(userPreferences.activeProfileId ?: "").distinctUntilChanged()

    suspend fun save(savableList: SavableList) = listDao.save(savableList)

    suspend fun save(savableLists: List<SavableList>) = listDao.save(savableLists)

    suspend fun getListToSync(id: String) = listDao.getListToSync(id)

    suspend fun getListsToSync() = listDao.getListsToSync()

}
