/*
 * Assembles everything needed to save one list: its entity row, item rows, document rows and
 * assignee cross references. Each part comes from its own injected mapper, applied to the same
 * ListExternal.
 */
package com.ralmelor.familydaily.domain.mappers.list

import com.ralmelor.familydaily.data.local.db.entities.list.helper.SavableList
import com.ralmelor.familydaily.domain.mappers.DocumentExternalToEntityMapper
import com.ralmelor.familydaily.enums.RecurringMode
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.ListExternal
import javax.inject.Inject

class ListExternalToSavableMapper @Inject constructor(
    private val listExternalToEntityMapper: ListExternalToEntityMapper,
    private val listItemExternalToEntityMapper: ListItemExternalToEntityMapper,
    private val documentExternalToEntityMapper: DocumentExternalToEntityMapper,
    private val listExternalAssigneesToCrossRefsMapper: ListExternalAssigneesToCrossRefsMapper
) : Mapper<ListExternal, SavableList> {
    override fun transform(listExternal: ListExternal): SavableList {
        // Fails on a missing id before any sub-mapper runs; the assignee mapper checks the id
        // again.
        requireNotNull(listExternal.id)
        // A null recurringMode is passed to the item mapper as NEVER, so item completed flags are
        // kept. The list entity itself still stores null in that case. Document rows go through
        // the document mapper, which throws if any document lacks an id, filename or type.
        return SavableList(
            listEntity = listExternalToEntityMapper.transform(listExternal),
            listItemsEntities = listItemExternalToEntityMapper.transform(
                listExternal.recurringMode ?: RecurringMode.NEVER,
                listExternal.items
            ),
            documentsEntities = documentExternalToEntityMapper.transform(listExternal.documents),
            listAssigneeCrossRefs = listExternalAssigneesToCrossRefsMapper.transform(listExternal)
        )
    }
}
