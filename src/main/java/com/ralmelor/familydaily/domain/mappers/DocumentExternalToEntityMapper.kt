/*
 * Converts a domain Document into a DocumentEntity for local storage. The list, shopping, meal and
 * recipe parent ids are copied unchanged.
 */
package com.ralmelor.familydaily.domain.mappers

import com.ralmelor.familydaily.data.local.db.entities.DocumentEntity
import com.ralmelor.familydaily.enums.FileExtension
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.Document
import javax.inject.Inject

/**
 * Throws IllegalArgumentException when id, filename or type is null; uri and the parent ids pass
 * through as they are.
 */
class DocumentExternalToEntityMapper @Inject constructor() : Mapper<Document, DocumentEntity> {
    override fun transform(data: Document): DocumentEntity {
        return DocumentEntity(
            id = requireNotNull(data.id),
            uri = data.uri,
            filename = requireNotNull(data.filename),
            type = FileExtension.toFileExtension(requireNotNull(data.type)),
            listId = data.listId,
            shoppingId = data.shoppingId,
            shoppingItemId = data.shoppingItemId,
            mealId = data.mealId,
            mealItemId = data.mealItemId,
            recipeId = data.recipeId,
            sync = data.synced
        )
    }
}
