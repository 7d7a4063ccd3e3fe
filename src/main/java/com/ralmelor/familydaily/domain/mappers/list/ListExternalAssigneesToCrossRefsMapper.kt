/*
 * Turns a list's assignee ids into ListAssigneeCrossRef rows, each linking the list id to one
 * assignee.
 */
package com.ralmelor.familydaily.domain.mappers.list

import com.ralmelor.familydaily.data.local.db.entities.list.ListAssigneeCrossRef
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.ListExternal
import javax.inject.Inject

class ListExternalAssigneesToCrossRefsMapper @Inject constructor() :
    Mapper<ListExternal, List<ListAssigneeCrossRef>?> {
    override fun transform(listExternal: ListExternal): List<ListAssigneeCrossRef>? {
        // This check runs before the map, so a null id throws IllegalArgumentException even when
        // assignees is null. The !! below therefore cannot fail.
        requireNotNull(listExternal.id)
        // Null assignees gives null and empty gives an empty list. For example, id 7 with
        // assignees [3, 5] gives rows (7,3) and (7,5); a repeated assignee repeats its row.
        return listExternal.assignees?.map {
            ListAssigneeCrossRef(
                listIdMap = listExternal.id!!,
                assigneeIdMap = it
            )
        }
    }
}
