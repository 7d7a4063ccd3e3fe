/*
 * Backs the add-ingredients sheet by keeping a private, editable copy of the ingredients from
 * saved state and republishing it as display rows after every change. `parse` splits typed text
 * into name, quantity and unit, using shopping units loaded asynchronously at start-up. `items`
 * joins the existing rows with one trailing row for the ingredient being typed. `uiState` carries
 * the tip flag, a one-shot expanded item and, after `save`, the final list.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_ingredients

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crazylegend.string.remove
import com.ralmelor.familydaily.domain.use_cases.new_user_tips.add_ingredients.CloseAddIngredientsTipUseCase
import com.ralmelor.familydaily.domain.use_cases.new_user_tips.add_ingredients.IsAddIngredientsTipVisibleUseCase
import com.ralmelor.familydaily.domain.use_cases.shopping.GetShoppingUnitsUseCase
import com.ralmelor.familydaily.enums.Action
import com.ralmelor.familydaily.model.ShoppingListItem
import com.ralmelor.familydaily.model.findById
import com.ralmelor.familydaily.model.shopping.ShoppingUnit
import com.ralmelor.familydaily.ui.model.adapter.Item
import com.ralmelor.familydaily.ui.model.recipe.IngredientUi
import com.ralmelor.familydaily.ui.model.recipe.NewIngredientUi
import com.ralmelor.familydaily.utils.randomId
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AddIngredientsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val isAddIngredientsTipVisibleUseCase: IsAddIngredientsTipVisibleUseCase,
    private val closeAddIngredientsTipUseCase: CloseAddIngredientsTipUseCase,
    private val getShoppingUnitsUseCase: GetShoppingUnitsUseCase,
) : ViewModel() {

    private val ingredients = savedStateHandle.get<List<ShoppingListItem>>(
        "key_edit_ingredients"
    )?.map {
        // Each item is copied so the setters below change these instances, not the objects passed
        // in.
        it.copy()
    }?.toMutableList() ?: mutableListOf()

    private val _ingredientsUiState = MutableStateFlow<List<IngredientUi>>(emptyList())
    private val _newIngredientUiState = MutableStateFlow(NewIngredientUi())
    private val _uiState = MutableStateFlow(AddIngredientsUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Stays empty until the launched load finishes, so text parsed before that gets no unit.
     */
    private var units = emptyList<ShoppingUnit>()

    /**
     * The new-ingredient row is always last; upstream stays active for 5 seconds after the last
     * subscriber leaves.
     */
    val items: SharedFlow<List<Item>> = combine(_ingredientsUiState, _newIngredientUiState) { ingredients, newIngredient ->
        ingredients + newIngredient
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    init {
        _uiState.update {
            it.copy(isTipsVisible = isAddIngredientsTipVisibleUseCase())
        }
        viewModelScope.launch {
            units = this@AddIngredientsViewModel.getShoppingUnitsUseCase()
        }
        // Publishes the initial rows from the copied list.
        updateIngredientsUiState()
    }

    fun closeTips() {
        closeAddIngredientsTipUseCase()
        _uiState.update { it.copy(isTipsVisible = false) }
    }

    fun onNameChanged(id: String, name: String) {
        // Unknown ids are ignored.
        val shoppingItem = ingredients.findById(id) ?: return
        val parsed = parse(name)
        shoppingItem.name = parsed.first
        // The raw text is kept as the display name, while its parsed parts are stored separately.
        shoppingItem.fullName = name
        shoppingItem.quantity = parsed.second
        shoppingItem.unit = parsed.third
        shoppingItem.action = Action.EDIT.value
        updateIngredientsUiState()
    }

    fun updateItem(shoppingListItem: ShoppingListItem) = with(ingredients) {
        // The item's id must already be in the list, since `set` replaces the entry at this
        // position.
        val pos = indexOfFirst { it.id == shoppingListItem.id }
        shoppingListItem.fullName = shoppingListItem.buildFullName()
        set(pos, shoppingListItem)
        updateIngredientsUiState()
    }

    fun onNewTitleChange(title: String) {
        _newIngredientUiState.update {
            NewIngredientUi(title)
        }
    }

    fun addNewIngredient(name: String) {
        // Blank input adds nothing and leaves the typed row untouched.
        if (name.isBlank()) return
        val parsed = parse(name)
        ingredients.add(
            ShoppingListItem(
                randomId(),
                "UNCATEGORIZED",
                fullName = name,
                name = parsed.first,
                quantity = parsed.second,
                unit = parsed.third,
                action = Action.EDIT.value
            )
        )
        // Clears the typed row once its text becomes a real ingredient.
        _newIngredientUiState.update {
            NewIngredientUi()
        }

        updateIngredientsUiState()
    }

    fun deleteItem(shoppingListItem: ShoppingListItem) {
        // Looks up by id, so a different instance with the same id still removes the stored one.
        ingredients.findById(shoppingListItem.id)?.let(ingredients::remove)
        updateIngredientsUiState()
    }

    // Splits an entered line into name, quantity and unit
    private fun parse(value: String): Triple<String, String?, String?> {
        val unit = units.firstOrNull { value.contains(it.singular) || value.contains(it.plural) }
        // The plural form is preferred when both forms appear.
        val unitValue = if (value.contains(unit?.plural.orEmpty())) unit?.plural
        else if (value.contains(unit?.singular.orEmpty())) unit?.singular
        else null
        // Takes the first run holding a digit, optionally with dots or dashes, such as "0.5" or
        // "1-2".
        val quantityValue = "[-.0-9]*[0-9][-.0-9]*".toRegex().find(value)?.value
        // For example, "2 cups of flour" with unit cup/cups gives quantity "2", unit "cups", and
        // after stripping those and dropping "of", name "flour".
        val name = value
            .remove(unitValue.orEmpty())
            .remove(quantityValue.orEmpty())
            .split(" ")
            .map { it.trim() }
            .filter { it != "of" && it != "," }.joinToString(" ")
            .trim()
        return Triple(name, quantityValue, unitValue)
    }

    private fun updateIngredientsUiState() {
        _ingredientsUiState.update {
            ingredients.map {
                IngredientUi(it.id, it.fullName.orEmpty())
            }
        }
    }

    fun onExpandClick(id: String) {
        // Works as a one-shot event that the UI clears through `onExpandedShown`.
        _uiState.update { it.copy(expanded = ingredients.findById(id)) }
    }

    fun onExpandedShown() {
        _uiState.update { it.copy(expanded = null) }
    }

    fun save() {
        // Any text still in the typed row is committed before saving.
        if (_newIngredientUiState.value.name.isNotEmpty()) {
            addNewIngredient(_newIngredientUiState.value.name)
        }
        // Emits the same mutable list instance the view model keeps editing.
        _uiState.update { it.copy(saved = ingredients) }
    }
}
