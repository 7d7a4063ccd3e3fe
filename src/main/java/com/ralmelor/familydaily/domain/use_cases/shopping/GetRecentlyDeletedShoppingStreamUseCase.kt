/*
 * Exposes the archived shopping lists as a stream of ShoppingListMini summaries, straight from
 * ShoppingRepository; GetShoppingsDataStreamUseCase gives the active counterpart.
 */
package com.ralmelor.familydaily.domain.use_cases.shopping

import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListMini
import com.ralmelor.familydaily.data.repository.shopping.ShoppingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetRecentlyDeletedShoppingStreamUseCase @Inject constructor(
    private val shoppingRepository: ShoppingRepository
) {

    /**
     * Deleting a shopping list archives it, so the archived lists are the recently deleted ones.
     */
    operator fun invoke(): Flow<List<ShoppingListMini>> = shoppingRepository.getArchivedShoppingStream()
}
