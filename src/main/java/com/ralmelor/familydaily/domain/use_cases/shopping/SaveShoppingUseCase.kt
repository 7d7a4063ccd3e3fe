/*
 * Saves a shopping list and queues it for upload inside a coroutine on the injected external
 * scope, so the call returns before any of that work runs. The save comes first, so the sync
 * record read afterwards is read only once the save has finished.
 */
package com.ralmelor.familydaily.domain.use_cases.shopping

import com.ralmelor.familydaily.di.ExternalScope

import com.ralmelor.familydaily.data.local.db.mappers.sync.ShoppingListSyncToNetworkMapper
import com.ralmelor.familydaily.data.repository.shopping.ShoppingRepository
import com.ralmelor.familydaily.model.Shopping
import com.ralmelor.familydaily.sync.Synchronizer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class SaveShoppingUseCase @Inject constructor(
    private val shoppingRepository: ShoppingRepository,
    private var synchronizer: Synchronizer,
    private val shoppingListSyncToNetworkMapper: ShoppingListSyncToNetworkMapper,
    @ExternalScope private val externalScope: CoroutineScope
) {
    operator fun invoke(shopping: Shopping) {
        externalScope.launch {
            // The flag is set on the passed-in object itself, so the caller's instance is changed
            // too.
            shopping.deltaUpdate = true
            shoppingRepository.save(shopping)

            val shoppingItems = shoppingRepository.getShoppingToSync(shopping.id).let {
                shoppingListSyncToNetworkMapper.transform(it)
            }

            // Null item documents are dropped before they go to the synchronizer.
            synchronizer.addShoppingToSend(shoppingItems, shopping.items.map { it.document }.filterNotNull(), true)
        }
    }
}
