/*
 * Joins the calendar shopping lists with the home setting that decides whether shopping lists are
 * shown.
 */
package com.ralmelor.familydaily.domain.use_cases.calendar

import com.ralmelor.familydaily.data.data_store.HomeSettingsDataStore
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListData
import com.ralmelor.familydaily.data.repository.shopping.ShoppingRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import javax.inject.Inject

/**
 * Shopping lists for the calendar, emitted only while shopping lists are set to be displayed
 */
class GetCalendarShoppingsDataStreamUseCase @Inject constructor(
    private val shoppingRepository: ShoppingRepository,
    private val homeSettingsDataStore: HomeSettingsDataStore,
) {
    operator fun invoke(): Flow<List<ShoppingListData>> {
        // Nothing is emitted until both streams have produced a value. After that, a change in
        // either the lists or the setting produces a new result.
        return combine(
            shoppingRepository.getShoppingForCalendarStream(),
            homeSettingsDataStore.isShoppingListsDisplayed
        ) { shoppings, isDisplayed ->
            if (isDisplayed) return@combine shoppings
            // When the setting is off, the stream still emits, with an empty list in place of the
            // shopping lists.
            listOf()
        }
    }
}
