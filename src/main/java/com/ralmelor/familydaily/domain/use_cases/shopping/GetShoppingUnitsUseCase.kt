/*
 * Fetches the list of shopping units from ShoppingUnitsRepository once and returns it unchanged.
 */
package com.ralmelor.familydaily.domain.use_cases.shopping

import com.ralmelor.familydaily.data.repository.shopping.ShoppingUnitsRepository
import com.ralmelor.familydaily.model.shopping.ShoppingUnit
import javax.inject.Inject

class GetShoppingUnitsUseCase @Inject constructor(
    private val shoppingUnitsRepository: ShoppingUnitsRepository
) {

    suspend operator fun invoke(): List<ShoppingUnit> = shoppingUnitsRepository.shoppingUnits()
}
