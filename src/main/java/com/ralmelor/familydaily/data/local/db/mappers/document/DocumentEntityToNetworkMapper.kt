/*
 * Builds the network form of a stored document for sending to the server; unlike the local model
 * it carries no uri and no sync flag.
 */
package com.ralmelor.familydaily.data.local.db.mappers.document

import com.ralmelor.familydaily.data.local.db.entities.DocumentEntity
import com.ralmelor.familydaily.data.remote.family_daily.models.NetworkDocument
import com.ralmelor.familydaily.mappers.Mapper
import javax.inject.Inject

class DocumentEntityToNetworkMapper @Inject constructor(): Mapper<DocumentEntity, NetworkDocument> {

    /**
     * As in the external mapper, a null id, filename or type throws NullPointerException, and the
     * type is sent as its extension string.
     */
    override fun transform(data: DocumentEntity) = NetworkDocument(
        id = data.id!!,
        filename = data.filename!!,
        type = data.type!!.extension,
        listId = data.listId,
        shoppingId = data.shoppingId,
        shoppingItemId = data.shoppingItemId,
        mealId = data.mealId,
        mealItemId = data.mealItemId,
        recipeId = data.recipeId
    )
}
