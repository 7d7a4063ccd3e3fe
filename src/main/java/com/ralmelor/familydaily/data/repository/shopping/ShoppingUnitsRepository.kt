/*
 * Gives the stored shopping units sorted by singular name, with the no-unit entry placed first.
 */
package com.ralmelor.familydaily.data.repository.shopping

import com.ralmelor.familydaily.data.local.storage.ShoppingUnitsStorageDataSource
import com.ralmelor.familydaily.model.shopping.ShoppingUnit
import javax.inject.Inject

class ShoppingUnitsRepository @Inject constructor(
    private val shoppingUnitsStorageDataSource: ShoppingUnitsStorageDataSource
) {
    suspend fun shoppingUnits(): List<ShoppingUnit> {
        return shoppingUnitsStorageDataSource.getUnits()
            .sortedBy { it.singular }.toMutableList()
            .apply {
                // add no unit
                add(0, ShoppingUnit.noUnit())
            }
    }
}
