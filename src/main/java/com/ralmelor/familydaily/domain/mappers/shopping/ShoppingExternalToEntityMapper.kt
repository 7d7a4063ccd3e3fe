/*
 * Copies a shopping list's fields into a database entity and marks it as synced.
 */
package com.ralmelor.familydaily.domain.mappers.shopping

import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListEntity
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.Shopping
import java.util.Date
import javax.inject.Inject

class ShoppingExternalToEntityMapper @Inject constructor() : Mapper<Shopping, ShoppingListEntity> {
    /**
     * A null title or createdBy throws IllegalArgumentException. The other nullable fields pass
     * through unchanged.
     */
    override fun transform(data: Shopping): ShoppingListEntity =
        ShoppingListEntity(
            id = data.id,
            title = requireNotNull(data.title),
            notes = data.notes,
            date = data.date,
            assignees = data.assignees,
            reminder = data.reminder,
            reminders = data.reminders,
            location = data.location,
            archived = data.archived,
            deleted = data.deleted,
            createdBy = requireNotNull(data.createdBy),
            lastModDate = Date().time,
            demo = data.demo,
            deltaUpdate = data.deltaUpdate,
            synced = true
        )
}
