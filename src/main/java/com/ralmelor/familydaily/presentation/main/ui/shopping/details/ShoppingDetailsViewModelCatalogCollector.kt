/*
 * Acts as a flow collector that pushes each emitted catalog category list into the view model's
 * _shoppingCatalogCategoriesState.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import com.ralmelor.familydaily.model.ShoppingCatalogCategory
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ShoppingDetailsViewModelCatalogCollector(
    private val viewModel: ShoppingDetailsViewModel,
) : FlowCollector<List<ShoppingCatalogCategory>> {
    override suspend fun emit(value: List<ShoppingCatalogCategory>) {
        // The old state is ignored; the latest emission replaces it whole.
        viewModel._shoppingCatalogCategoriesState.update {
            value
        }
    }
}
