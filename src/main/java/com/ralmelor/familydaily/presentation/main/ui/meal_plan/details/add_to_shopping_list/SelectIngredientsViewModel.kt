/*
 * Holds the selection state for the ingredient list, starting with every ingredient selected and
 * selectAll true. The list is read once from SavedStateHandle under "key_ingredients", with an
 * empty list if that key is missing. Both handlers derive the new state from that fixed list and
 * publish it through the read-only uiState.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_to_shopping_list

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.crazylegend.common.getTAG
import com.ralmelor.familydaily.model.ShoppingListItem
import com.ralmelor.familydaily.model.ids
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class SelectIngredientsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val ingredients =
        savedStateHandle.get<List<ShoppingListItem>>("key_ingredients") ?: emptyList()

    private val _uiState = MutableStateFlow(
        SelectIngredientsUiState(
            ingredients = ingredients,
            selection = ingredients.ids
        )
    )
    val uiState = _uiState.asStateFlow()

    /**
     * Checking the box selects every id in ingredients.ids, and unchecking it clears the
     * selection.
     */
    fun onSelectAllChanged(checked: Boolean) {
        _uiState.update {
            it.copy(
                selectAll = checked,
                selection = if (checked) ingredients.ids else emptyList()
            )
        }
    }

    /**
     * selectAll follows the selection rather than the checkbox. For example, ids [a, b] with
     * selection [a] gives false, and [a, b] gives true. With no ingredients, containsAll on an
     * empty list makes it always true.
     */
    fun onSelectionChanged(selection: List<String>) {
        Log.d(getTAG(), "selection: $selection")
        _uiState.update {
            it.copy(
                selectAll = selection.containsAll(ingredients.ids),
                selection = selection
            )
        }
    }
}
