/*
 * Reads shopping lists from the local data source as flows and maps stored rows to Shopping where
 * the return type asks for it. It also writes lists that come from the network or from the app.
 * Both save paths first get the list's document files to delete from the document repository,
 * remove them from storage, then persist the data and call updatePopular. The single-list save
 * also stores each item's document file and sets its uri before mapping, so the saved row carries
 * that uri.
 */
package com.ralmelor.familydaily.data.repository.shopping

import android.util.Log
import com.ralmelor.familydaily.data.local.data_source.shopping.ShoppingLocalDataSource
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListData
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListMini
import com.ralmelor.familydaily.data.local.db.entities.sync.ShoppingListToSync
import com.ralmelor.familydaily.data.local.db.mappers.shopping.to_external.ShoppingDataToExternalMapper
import com.ralmelor.familydaily.data.local.internal_storage.DocumentStorageDataSource
import com.ralmelor.familydaily.data.remote.family_daily.mappers.shopping.NetworkShoppingListToSavableMapper
import com.ralmelor.familydaily.data.remote.family_daily.models.shopping.NetworkShopping
import com.ralmelor.familydaily.data.repository.DocumentRepository
import com.ralmelor.familydaily.domain.mappers.shopping.ShoppingExternalToSavableMapper
import com.ralmelor.familydaily.model.Document
import com.ralmelor.familydaily.model.Shopping
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ShoppingRepository @Inject constructor(
    private val documentRepository: DocumentRepository,
    private val shoppingLocalDataSource: ShoppingLocalDataSource,
    private val popularShoppingRepository: PopularShoppingRepository,
    private val documentStorageDataSource: DocumentStorageDataSource,
    private val networkShoppingListToSavableMapper: NetworkShoppingListToSavableMapper,
    private val shoppingDataToExternalMapper: ShoppingDataToExternalMapper,
    private val shoppingExternalToSavableMapper: ShoppingExternalToSavableMapper,
) {

    fun getShoppingStream(): Flow<List<Shopping>> = shoppingLocalDataSource
            .getShoppingSimpleStream().map { shoppingDataToExternalMapper.transform(it) }

    fun getActiveShoppingStream(): Flow<List<ShoppingListMini>> =
            shoppingLocalDataSource.getActiveShoppingStream()

    fun getShoppingForCalendarStream(): Flow<List<ShoppingListData>> = shoppingLocalDataSource
            .getShoppingForCalendarStream()

    fun getShoppingForCalendarStream1(): Flow<List<Shopping>> = shoppingLocalDataSource
            .getShoppingForCalendarStream().map { shoppingDataToExternalMapper.transform(it) }


    fun getArchivedShoppingStream(): Flow<List<ShoppingListMini>> =
            shoppingLocalDataSource.getArchivedShoppingStream()

    /**
     * The non-null assertion throws when the local source returns null for this id, so callers
     * must pass the id of a stored list.
     */
    suspend fun getShoppingToSync(id: String): ShoppingListToSync =
            shoppingLocalDataSource.getShoppingToSync(id)!!

    suspend fun getShoppingToSync(): List<ShoppingListToSync> =
            shoppingLocalDataSource.getShoppingListsToSync()

    /**
     * Returns null when the local source has no details for the id; otherwise the stored row is
     * mapped to Shopping.
     */
    suspend fun getShoppingList(id: String): Shopping? = shoppingLocalDataSource
            .getShoppingListDetails(id)?.let { shoppingDataToExternalMapper.transform(it)}

    suspend fun save(networkShoppings: List<NetworkShopping>) {
        // Stale document files are removed list by list before the lists are saved, so the lookup
        // runs against the rows stored before this sync.
        networkShoppings.forEach { parentItem ->
            val items = parentItem.items ?: return@forEach
            val shoppingId = parentItem.id ?: return@forEach

            // All document ids kept on the list are passed at once, as in the single-list save.
            val documentsId = items.mapNotNull { it.document?.id }
            val documentRemoved = documentRepository.getShoppingListsDocumentsToDelete(
                    shoppingId, documentsId
            )

            if (documentRemoved.isNotEmpty()) {
                Log.d("Synchronizer", "shopping documents to delete after sync $documentRemoved")

                documentStorageDataSource.delete(documentRemoved)
            }
        }

        // All lists are mapped and saved in one call, only after the cleanup loop has finished for
        // every list.
        shoppingLocalDataSource.saveAll(
                networkShoppingListToSavableMapper.transform(networkShoppings)
        )

        popularShoppingRepository.updatePopular()
    }

    suspend fun save(shopping: Shopping) {
        // Gathers the item documents in item order, skipping items whose document is null.
        val shoppingDocuments = mutableListOf<Document>()
        shopping.items.forEach {
            val document = it.document
            if (document != null) {
                shoppingDocuments.add(document)
            }
        }

        // Each document here is the same object the item holds, so setting its uri is visible when
        // the mapper reads the shopping below.
        shoppingDocuments.forEach { document ->
            val uri = documentStorageDataSource.saveDocument(document)
            document.uri = uri
        }

        val shoppingId = shopping.id
        val documentsId = shoppingDocuments.map { it.id }
        // The deletion lookup runs before the new row is saved, with the ids of the documents
        // still on the list.
        val documentsRemoved =
                documentRepository.getShoppingListsDocumentsToDelete(shoppingId, documentsId)

        if (documentsRemoved.isNotEmpty()) {
            Log.d("Synchronizer", "shopping items documents to delete after sync $documentsRemoved")
            documentStorageDataSource.delete(documentsRemoved)
        }

        // Mapping must follow the uri assignment above, or the saved row would lack the stored
        // file uris.
        val shoppingLocal = shoppingExternalToSavableMapper.transform(shopping)

        shoppingLocalDataSource.save(shoppingLocal)

        // Runs only after the list row has been saved.
        popularShoppingRepository.updatePopular()
    }
}
