/*
 * Turns the recently deleted shopping stream into UI state: each emission is mapped to UI models,
 * and an empty result becomes Empty, anything else Lists.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.recently_deleted

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmelor.familydaily.domain.use_cases.shopping.GetRecentlyDeletedShoppingStreamUseCase
import com.ralmelor.familydaily.presentation.mapppers.ShoppingUiMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class ShoppingListRecentlyDeletedViewModel @Inject constructor(
    getRecentlyDeletedShoppingStreamUseCase: GetRecentlyDeletedShoppingStreamUseCase,
    private val shoppingUiMapper: ShoppingUiMapper
) : ViewModel() {

    /**
     * Upstream stays collected for five seconds after the last collector leaves, so a quick
     * configuration change does not restart it; before the first emission, collectors see a
     * default Lists state.
     */
    val listUiState: StateFlow<ShoppingListRecentlyDeletedUiState> = combine(
        listOf(
            getRecentlyDeletedShoppingStreamUseCase()
        )
    ) {
        // combine over a list hands the lambda an array with one value per flow, so the first
        // element is the use case's single emission.
        val lists = shoppingUiMapper.map(it.first())
        if (lists.isEmpty()) ShoppingListRecentlyDeletedUiState.Empty else ShoppingListRecentlyDeletedUiState.Lists(
            lists
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ShoppingListRecentlyDeletedUiState.Lists())


}
