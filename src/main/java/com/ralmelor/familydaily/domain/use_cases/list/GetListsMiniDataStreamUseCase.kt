/*
 * Streams the active lists in mini form straight from the repository, with no filtering here.
 */
package com.ralmelor.familydaily.domain.use_cases.list

import com.ralmelor.familydaily.data.local.db.entities.list.ListMiniData
import com.ralmelor.familydaily.data.repository.ListRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetListsMiniDataStreamUseCase @Inject constructor(
    private val listRepository: ListRepository
) {

    /**
     * The lists that are not archived.
     */
    operator fun invoke(): Flow<List<ListMiniData>> = listRepository.getActiveMiniStream()
}
