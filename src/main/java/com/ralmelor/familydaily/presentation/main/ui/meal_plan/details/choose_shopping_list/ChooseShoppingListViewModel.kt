/*
 * Turns the repository's shopping lists into picker rows and always adds a create-new row at the
 * end. init starts collecting in viewModelScope, so collection stops when the ViewModel is
 * cleared. uiState stays empty until the first emission.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.choose_shopping_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmelor.familydaily.data.repository.shopping.ShoppingRepository
import com.ralmelor.familydaily.extentions.asList
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class ChooseShoppingListViewModel @Inject constructor(
    private val shoppingRepository: ShoppingRepository,
) : ViewModel() {


    /**
     * Only this class writes to the flow; the screen observes the read-only uiState.
     */
    private val _uiState = MutableStateFlow<List<ChooseShoppingListUi>>(listOf())
    val uiState: StateFlow<List<ChooseShoppingListUi>> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            shoppingRepository.getShoppingStream().collect { collect ->
                _uiState.update {
                    val transform = collect.map {
                        ChooseShoppingListUi(it.id, it.title)
                    }
                    // Trailing entry without id lets the user create a new list
                    transform + ChooseShoppingListUi(null, "New Shopping List").asList()
                }
            }
        }
    }
}
