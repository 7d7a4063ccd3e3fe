/*
 * Converts a stored document row into the app's Document model, copying its links to a list,
 * shopping entry, meal or recipe, and turning the stored type into its extension.
 */
package com.ralmelor.familydaily.data.local.db.mappers.document

import com.ralmelor.familydaily.data.local.db.entities.DocumentEntity
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.Document
import javax.inject.Inject

class DocumentEntityToExternalMapper @Inject constructor(): Mapper<DocumentEntity, Document> {

    /**
     * A row whose id, filename or type is null throws NullPointerException instead of yielding a
     * Document, and the stored sync flag becomes synced.
     */
    override fun transform(data: DocumentEntity) = Document(
        id = data.id!!,
        uri = data.uri,
        filename = data.filename!!,
        type = data.type!!.extension,
        synced = data.sync,
        listId = data.listId,
        shoppingId = data.shoppingId,
        shoppingItemId = data.shoppingItemId,
        mealId = data.mealId,
        mealItemId = data.mealItemId,
        recipeId = data.recipeId
    )
}
