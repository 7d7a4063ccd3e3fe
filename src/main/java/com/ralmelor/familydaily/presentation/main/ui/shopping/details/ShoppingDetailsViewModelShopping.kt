package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import com.ralmelor.familydaily.model.Shopping

// Falls back to a freshly generated shopping when none is stored for the id.
internal suspend fun ShoppingDetailsViewModel.loadShopping(): Shopping {
    // A null result from the use case is replaced by a new shopping, so callers never receive
    // null.
    return getShoppingUseCase(shoppingListId) ?: shoppingGenerator.new()
}
