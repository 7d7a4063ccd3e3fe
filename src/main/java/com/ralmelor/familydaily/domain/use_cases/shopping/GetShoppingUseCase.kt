/*
 * Loads a single shopping list by id from ShoppingRepository, returning the repository's nullable
 * result without changes.
 */
package com.ralmelor.familydaily.domain.use_cases.shopping

import com.ralmelor.familydaily.data.repository.shopping.ShoppingRepository
import com.ralmelor.familydaily.model.Shopping
import javax.inject.Inject

class GetShoppingUseCase @Inject constructor(
    private val shoppingRepository: ShoppingRepository
) {

    /**
     * Null when no shopping list is stored under this id.
     */
    suspend operator fun invoke(id: String): Shopping? = shoppingRepository.getShoppingList(id)
}
