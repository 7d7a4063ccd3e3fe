/*
 * Routes document reads and writes to the document DAO. Saves are grouped by what owns the
 * documents: a list, a shopping item or a meal item. It also offers sync lookups, updates and
 * clearing.
 */
package com.ralmelor.familydaily.data.local.data_source

import com.ralmelor.familydaily.data.local.db.dao.DocumentDao
import com.ralmelor.familydaily.data.local.db.entities.DocumentEntity
import javax.inject.Inject

class DocumentsLocalDataSource @Inject constructor(
    private val documentDao: DocumentDao
) {
    suspend fun getDocumentsToSync() = documentDao.getAllToSync()

    /**
     * Given a list id and a set of document ids, this returns whatever the DAO selects as that
     * list's documents to delete.
     */
    suspend fun getListDocumentsToDelete(listId: String, ids: List<String>) = documentDao.getListDocumentsToDelete(listId, ids)

    suspend fun saveListDocuments(listId: String, entities: List<DocumentEntity>) = documentDao.insertMealDocuments(listId, entities)

    suspend fun saveShoppingItemDocuments(shoppingItemId: String, entities: List<DocumentEntity>) = documentDao.insertShoppingItemDocuments(
        shoppingItemId,
        entities
    )

    suspend fun saveMealItemDocument(document: DocumentEntity) = documentDao.insertMealItemDocument(document)

    suspend fun update(documentEntity: DocumentEntity) = documentDao.update(documentEntity)

    suspend fun clear() = documentDao.deleteAll()

}
