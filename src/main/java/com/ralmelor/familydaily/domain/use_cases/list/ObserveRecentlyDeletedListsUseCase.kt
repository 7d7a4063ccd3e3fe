/*
 * Streams the archived lists in mini form for the recently deleted screen. The repository already
 * does the filtering.
 */
package com.ralmelor.familydaily.domain.use_cases.list

import com.ralmelor.familydaily.data.local.db.entities.list.ListMiniData
import com.ralmelor.familydaily.data.repository.ListRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveRecentlyDeletedListsUseCase @Inject constructor(
    private val listRepository: ListRepository
) {

    /**
     * Deleting a list archives it, so the archived lists are the recently deleted ones.
     */
    operator fun invoke(): Flow<List<ListMiniData>> = listRepository.getArchivedMiniStream()
}
