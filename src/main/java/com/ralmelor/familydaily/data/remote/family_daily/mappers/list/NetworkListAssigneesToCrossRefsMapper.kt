/*
 * Turns a server list's assignee ids into one join row per assignee, each linked to the list id; a
 * list with no assignees yields no rows, and a missing list id throws IllegalArgumentException.
 */
package com.ralmelor.familydaily.data.remote.family_daily.mappers.list

import com.ralmelor.familydaily.data.local.db.entities.list.ListAssigneeCrossRef
import com.ralmelor.familydaily.data.remote.family_daily.models.list.NetworkList
import com.ralmelor.familydaily.mappers.Mapper
import javax.inject.Inject

class NetworkListAssigneesToCrossRefsMapper @Inject constructor() : Mapper<NetworkList, List<ListAssigneeCrossRef>> {

    override fun transform(networkList: NetworkList): List<ListAssigneeCrossRef> {
        requireNotNull(networkList.id)
        return networkList.assignees?.map {
            ListAssigneeCrossRef(listIdMap = networkList.id, assigneeIdMap = it)
        } ?: emptyList()
    }
}
