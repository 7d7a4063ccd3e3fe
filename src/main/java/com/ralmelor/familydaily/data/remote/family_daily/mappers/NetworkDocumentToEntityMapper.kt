/*
 * Converts a document received from the server into a local database entity flagged as synced. Id,
 * filename and type must be present or requireNotNull throws IllegalArgumentException; the parent
 * references are copied as they come, and the local uri is left null.
 */
package com.ralmelor.familydaily.data.remote.family_daily.mappers

import com.ralmelor.familydaily.data.local.db.entities.DocumentEntity
import com.ralmelor.familydaily.data.remote.family_daily.models.NetworkDocument
import com.ralmelor.familydaily.enums.FileExtension
import com.ralmelor.familydaily.mappers.Mapper
import javax.inject.Inject

class NetworkDocumentToEntityMapper @Inject constructor() : Mapper<NetworkDocument, DocumentEntity> {

    override fun transform(data: NetworkDocument): DocumentEntity {
        // Checks run in order, so a document missing both id and filename fails on id.
        val id = requireNotNull(data.id)
        val filename = requireNotNull(data.filename)
        val type = requireNotNull(data.type)
        return DocumentEntity(
            id = id,
            type = FileExtension.toFileExtension(type),
            filename = filename,
            sync = true,
            listId = data.listId,
            shoppingId = data.shoppingId,
            shoppingItemId = data.shoppingItemId,
            mealId = data.mealId,
            mealItemId = data.mealItemId,
            recipeId = data.recipeId,
            uri = null
        )
    }
}
