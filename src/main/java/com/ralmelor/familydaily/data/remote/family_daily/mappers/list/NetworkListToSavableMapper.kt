/*
 * Assembles everything needed to store one server list: the list row, its items, document refs,
 * logs, assignee join rows and log join rows. Each part is built by its own mapper, and all of
 * them are bundled into a SavableList. The id is checked first so every child row can carry it.
 */
package com.ralmelor.familydaily.data.remote.family_daily.mappers.list

import com.ralmelor.familydaily.data.local.db.entities.list.helper.SavableList
import com.ralmelor.familydaily.data.local.db.entities.log.LogEntity
import com.ralmelor.familydaily.data.remote.family_daily.models.toEntity
import com.ralmelor.familydaily.data.remote.family_daily.mappers.NetworkDocumentToEntityMapper
import com.ralmelor.familydaily.data.remote.family_daily.models.list.NetworkList
import com.ralmelor.familydaily.mappers.Mapper
import javax.inject.Inject

class NetworkListToSavableMapper @Inject constructor(
    private val networkListToEntityMapper:NetworkListToEntityMapper,
    private val networkListItemToEntityMapper:NetworkListItemToEntityMapper,
    private val networkDocumentToEntityMapper:NetworkDocumentToEntityMapper,
    private val networkListAssigneesCrossRefsMapper:NetworkListAssigneesToCrossRefsMapper,
    private val networkListToListLogCrossRefMapper: NetworkListToListLogCrossRefMapper
) : Mapper<NetworkList, SavableList> {

    override fun transform(networkList: NetworkList): SavableList {
        requireNotNull(networkList.id)
        val listEntity = networkListToEntityMapper.transform(networkList)
        // The item mapper returns items with an empty listId, so each one is given this list's id
        // here; a null items field gives no items.
        val listItems = networkListItemToEntityMapper.transform(networkList.items ?: emptyList()).onEach {
            it.listId = networkList.id
        }
        val documentRefs = networkDocumentToEntityMapper.transform(networkList.documents?: emptyList())
        // The list's change log as the server keeps it; the log cross refs are built from it.
        val logs : List<LogEntity> = networkList.logs.orEmpty().map { it.toEntity(networkList.id) }
        val assigneeCrosRefs = networkListAssigneesCrossRefsMapper.transform(networkList)
        // This is built from the logs mapped just above, so the log join rows match exactly the
        // log entities saved with them.
        val logCrossRef =  networkListToListLogCrossRefMapper.transform(networkList.id, logs)
        return SavableList(listEntity, listItems, documentRefs, logs, assigneeCrosRefs, logCrossRef)
    }
}
