/*
 * Streams the summaries of active shopping lists straight from ShoppingRepository; archived ones
 * come from GetRecentlyDeletedShoppingStreamUseCase instead.
 */
package com.ralmelor.familydaily.domain.use_cases.shopping

import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListMini
import com.ralmelor.familydaily.data.repository.shopping.ShoppingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetShoppingsDataStreamUseCase @Inject constructor(
    private val shoppingRepository: ShoppingRepository
) {

    /**
     * The shopping lists that are not archived.
     */
    operator fun invoke(): Flow<List<ShoppingListMini>> = shoppingRepository.getActiveShoppingStream()
}
