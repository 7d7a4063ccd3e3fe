/*
 * Gates the home screen's active shopping lists behind the shopping display setting. combine waits
 * for a first value from both flows, then re-emits whenever either changes, so the list empties as
 * soon as the setting is turned off.
 */
package com.ralmelor.familydaily.domain.use_cases.home

import com.ralmelor.familydaily.data.data_store.HomeSettingsDataStore
import com.ralmelor.familydaily.data.repository.shopping.ShoppingRepository
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListMini
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Each call builds an independent cold flow, and every collector subscribes to both sources.
 */
class GetHomeShoppingsDataStreamUseCase @Inject constructor(
    private val shoppingRepository: ShoppingRepository,
    private val homeSettingsDataStore: HomeSettingsDataStore
) {

    /**
     * Empty while the home settings hide this content.
     */
    operator fun invoke(): Flow<List<ShoppingListMini>> =
        combine(shoppingRepository.getActiveShoppingStream(), homeSettingsDataStore.isShoppingListsDisplayed) { items, isDisplayed ->
            if (isDisplayed) items else emptyList()
        }
}
