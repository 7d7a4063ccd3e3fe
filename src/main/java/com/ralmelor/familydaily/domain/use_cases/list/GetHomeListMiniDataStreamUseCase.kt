/*
 * Gates the home screen's active lists behind the lists display setting. combine emits once both
 * flows have a value, then on any change of either.
 */
package com.ralmelor.familydaily.domain.use_cases.list

import com.ralmelor.familydaily.data.data_store.HomeSettingsDataStore
import com.ralmelor.familydaily.data.repository.ListRepository
import com.ralmelor.familydaily.data.local.db.entities.list.ListMiniData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Each call returns a new cold flow, and every collector subscribes to both sources separately.
 */
class GetHomeListMiniDataStreamUseCase @Inject constructor(
    private val listRepository: ListRepository,
    private val homeSettingsDataStore: HomeSettingsDataStore
) {

    /**
     * Empty while the home settings hide this content.
     */
    operator fun invoke(): Flow<List<ListMiniData>> =
        combine(listRepository.getActiveMiniStream(), homeSettingsDataStore.isListsDisplayed) { items, isDisplayed ->
            if (isDisplayed) items else emptyList()
        }
}
