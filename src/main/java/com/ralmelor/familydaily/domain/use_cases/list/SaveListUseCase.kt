/*
 * Central save path for lists. It stores a list locally and then queues the stored sync form for
 * the synchronizer. Other list use cases call save directly from their own coroutines, while UI
 * callers use invoke.
 */
package com.ralmelor.familydaily.domain.use_cases.list

import com.ralmelor.familydaily.data.local.db.mappers.sync.ListToSyncToNetworkMapper
import com.ralmelor.familydaily.data.repository.ListRepository
import com.ralmelor.familydaily.di.ExternalScope
import com.ralmelor.familydaily.model.ListExternal
import com.ralmelor.familydaily.sync.Synchronizer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SaveListUseCase @Inject constructor(
    private val listRepository: ListRepository,
    private val synchronizer: Synchronizer,
    private val listToSyncToNetworkMapper: ListToSyncToNetworkMapper,
    @ExternalScope private val externalScope: CoroutineScope
) {

    /**
     * Returns at once; the save and the queuing for sync run in the external scope, so they are
     * not cancelled with the caller.
     */
    operator fun invoke(list: ListExternal) {
        // Callers are not told when the save finishes, and any failure is not passed back to them.
        externalScope.launch { save(list) }
    }

    /**
     * Marks the list as changed, stores it, then queues the stored copy and its documents for sync.
     */
    suspend fun save(list: ListExternal) {
        // The flag is set on the passed object itself, so the caller's instance is flagged as
        // well.
        list.deltaUpdate = true
        listRepository.save(list)
        // The sync form is read back after the save. If no sync form is found, nothing is queued,
        // but the list stays saved.
        val listToSync = listRepository.getListToSync(list.id) ?: return
        // The documents come from the passed list, not from the stored copy.
        synchronizer.addListToSend(listToSyncToNetworkMapper.transform(listToSync), list.documents, true)
    }
}
