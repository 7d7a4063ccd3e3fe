/*
 * Splits a recurring list into two series at a chosen occurrence. The new list is built at once on
 * the caller's thread. Both saves then run in order in the external scope through the list save
 * use case.
 */
package com.ralmelor.familydaily.domain.use_cases.list

import com.ralmelor.familydaily.data.repository.ListRepository
import com.ralmelor.familydaily.di.ExternalScope
import com.ralmelor.familydaily.enums.Action
import com.ralmelor.familydaily.model.ListExternal
import com.ralmelor.familydaily.utils.randomId
import java.time.LocalDateTime
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SplitListUseCase @Inject constructor(
    private val listRepository: ListRepository,
    private val saveListUseCase: SaveListUseCase,
    @ExternalScope private val externalScope: CoroutineScope
) {

    /**
     * Splits a recurring list at an occurrence: the stored series ends just before it, and the
     * edited list goes on from it as a new list with its own id, items and documents.
     */
    operator fun invoke(list: ListExternal, splitAt: LocalDateTime) {
        // The split instant, taken in the device's zone, becomes both the new list's start and the
        // bound for the old series.
        val splitMillis = splitAt.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // The shared id is created once so that every copied item and document points at the new
        // list.
        val newId = randomId()
        // Only exception dates at or after the split move to the new list. The copied documents
        // are marked unsynced.
        val newList = list.copy(
            id = newId,
            date = splitMillis,
            exceptionDates = list.exceptionDates?.filter { it >= splitMillis },
            items = list.items.map {
                // Items get fresh ids and lose their per-day check history, so the new series
                // starts with nothing checked.
                it.copy(id = randomId(), listId = newId, checkDates = null, action = Action.EDIT.value)
            }.toMutableList(),
            documents = list.documents.map { it.copy(id = randomId(), listId = newId, synced = false) }.toMutableList()
        )
        // Both saves run one after the other in a single coroutine, so the old series is queued
        // before the new one.
        externalScope.launch {
            // The old series ends one millisecond before the split; for example, a split at
            // 09:00:00.000 ends it at 08:59:59.999. If no list is stored under the old id, only
            // the new list is saved.
            listRepository.getList(list.id)?.let { oldList ->
                oldList.until = splitMillis - 1
                saveListUseCase.save(oldList)
            }
            saveListUseCase.save(newList)
        }
    }
}
