/*
 * Serves lists from a local data source, either as flows or as single lookups that map stored rows
 * to external models, and saves lists that come from the network or from the app. Both save paths
 * first ask the document repository which documents of a list to delete, given the incoming
 * document ids, and remove those files from storage. Only then do they map the list and write it
 * locally.
 */
package com.ralmelor.familydaily.data.repository

import android.util.Log
import com.ralmelor.familydaily.data.local.data_source.ListLocalDataSource
import com.ralmelor.familydaily.data.local.db.mappers.list.to_external.ListDataToExternalMapper
import com.ralmelor.familydaily.data.local.internal_storage.DocumentStorageDataSource
import com.ralmelor.familydaily.data.remote.family_daily.mappers.list.NetworkListToSavableMapper
import com.ralmelor.familydaily.data.remote.family_daily.models.list.NetworkList
import com.ralmelor.familydaily.domain.mappers.list.ListExternalToSavableMapper
import com.ralmelor.familydaily.model.ListExternal
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class ListRepository @Inject constructor(
    private val listLocalDataSource: ListLocalDataSource,
    private val listDataToExternalMapper: ListDataToExternalMapper,
    private val networkListToSavableMapper: NetworkListToSavableMapper,
    private val listExternalToSavableMapper: ListExternalToSavableMapper,
    private val documentStorageDataSource: DocumentStorageDataSource,
    private val documentRepository: DocumentRepository
) {
    fun getListsDataStream() = listLocalDataSource.listDataStream

    fun getListsStream() = listLocalDataSource.listDataStream.map {
        listDataToExternalMapper.transform(it)
    }

    fun getActiveMiniStream() = listLocalDataSource.activeMiniStream

    fun getArchivedMiniStream() = listLocalDataSource.archivedMiniStream

    suspend fun getList(id: String): ListExternal? {
        val list = listLocalDataSource.getData(id)
        return list?.let { listDataToExternalMapper.transform(it) }
    }

    /**
     * For each incoming list, stale documents are deleted before any list is written. A list with
     * null documents passes an empty id set. A null networkList.id makes the !! throw, which ends
     * the batch before anything is saved.
     */
    suspend fun save(networkLists: List<NetworkList>) {
        networkLists.forEach { networkList ->
            val documentIds = networkList.documents?.mapNotNull { it.id } ?: emptyList()
            val deletedDocs = documentRepository.getListDocumentsToDelete(
                listId = networkList.id!!,
                ids = documentIds
            )
            if (deletedDocs.isNotEmpty()) {
                Log.d("Synchronizer", "list documents to delete after sync $deletedDocs")
                documentStorageDataSource.delete(deletedDocs)
            }
        }

        val lists = networkListToSavableMapper.transform(networkLists)
        listLocalDataSource.save(lists)
    }

    suspend fun save(listExternal: ListExternal) {
        // Each document file is stored first and its returned uri is set on the document, so the
        // mapped data written below carries those locations.
        listExternal.documents.forEach {
            it.uri = documentStorageDataSource.saveDocument(it)
        }

        val deletedDocs = documentRepository.getListDocumentsToDelete(
            listId = listExternal.id,
            ids = listExternal.documents.map { it.id }
        )
        if (deletedDocs.isNotEmpty()) {
            Log.d("Synchronizer", "list documents to delete after sync $deletedDocs")
            documentStorageDataSource.delete(deletedDocs)
        }

        val listData = listExternalToSavableMapper.transform(listExternal)
        listLocalDataSource.save(listData)
    }

    /**
     * Both sync lookups pass straight through to the local data source.
     */
    suspend fun getListToSync(id: String) = listLocalDataSource.getListToSync(id)

    suspend fun getListsToSync() = listLocalDataSource.getListsToSync()
}
