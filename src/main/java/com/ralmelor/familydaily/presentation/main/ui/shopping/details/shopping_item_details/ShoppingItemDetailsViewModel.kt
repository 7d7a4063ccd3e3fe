/*
 * Holds one shopping list item taken from the saved state, lets the screen edit it in place and
 * mirrors each edit into a UI state flow. The init block collects the catalog stream, which fills
 * the categories and units lists; the category and unit handlers index into these, so they rely on
 * that stream having emitted first. A separate wheel state tells the screen which picker to show,
 * with its entries and selected index. Save and delete run the item's own actions and publish the
 * item through saveState or deleteState.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_item_details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.domain.use_cases.document.DeleteDocumentUseCase
import com.ralmelor.familydaily.domain.use_cases.shopping.GetShoppingUnitsUseCase
import com.ralmelor.familydaily.domain.use_cases.shopping.catalog.GetShoppingCatalogStreamUseCase
import com.ralmelor.familydaily.extentions.asList
import com.ralmelor.familydaily.model.Document
import com.ralmelor.familydaily.model.ShoppingCatalogCategory
import com.ralmelor.familydaily.model.ShoppingListItem
import com.ralmelor.familydaily.model.findCategory
import com.ralmelor.familydaily.model.shopping.ShoppingUnit
import com.ralmelor.familydaily.model.shopping.getLabel
import com.ralmelor.familydaily.model.shopping.isLabel
import com.ralmelor.familydaily.presentation.mapppers.AttachmentUiMapper
import com.ralmelor.familydaily.ui.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ShoppingItemDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getShoppingUnitsUseCase: GetShoppingUnitsUseCase,
    private val attachmentUiMapper: AttachmentUiMapper,
    private val deleteDocumentUseCase: DeleteDocumentUseCase,
    private val getShoppingCatalogStreamUseCase: GetShoppingCatalogStreamUseCase
) : ViewModel() {

    /**
     * The double bang means the screen must be opened with an item under this key; every edit
     * below mutates this same instance.
     */
    private val shoppingListItem: ShoppingListItem =
        savedStateHandle["key_shopping_list_item"]!!

    private lateinit var categories: List<ShoppingCatalogCategory>
    private lateinit var units: List<ShoppingUnit>

    /**
     * Category starts empty until the catalog stream resolves it. Attachments come from the item's
     * single optional document, with nulls dropped before and after mapping, so an item with no
     * document starts with an empty list.
     */
    private val _shoppingItemDetailsState =
        MutableStateFlow(
            ShoppingItemDetailsState(
                shoppingListItem.name,
                "",
                shoppingListItem.quantity,
                shoppingListItem.unit,
                attachmentUiMapper.transform(shoppingListItem.document.asList().filterNotNull())
                    .filterNotNull()
            )
        )
    val shoppingItemDetailsState: StateFlow<ShoppingItemDetailsState> =
        _shoppingItemDetailsState.asStateFlow()

    private val _shoppingItemDetailsWheelState =
        MutableStateFlow<ShoppingItemDetailsWheelState>(ShoppingItemDetailsWheelState.None)
    val shoppingItemDetailsWheelState: StateFlow<ShoppingItemDetailsWheelState> =
        _shoppingItemDetailsWheelState.asStateFlow()

    /**
     * Null means nothing to report; onSaveErrorShow resets it after an error has been shown.
     */
    private val _saveState = MutableStateFlow<Resource<ShoppingListItem>?>(null)
    val saveState = _saveState.asSharedFlow()

    private val _deleteState = MutableStateFlow<ShoppingListItem?>(null)
    val deleteState = _deleteState.asSharedFlow()

    init {
        viewModelScope.launch {
            getShoppingCatalogStreamUseCase().collect {
                categories = it
                // Each catalog emission looks up the category name again by the item's category
                // id, and the double bang requires the item to have a category. Units are also
                // reloaded on each emission.
                _shoppingItemDetailsState.update { state ->
                    state.copy(
                        category = categories.findCategory(
                            shoppingListItem.category!!
                        ).name
                    )
                }
                units = getShoppingUnitsUseCase()
            }
        }
    }

    fun save() {
        // onNameChanged stores the trimmed name, so a name made only of spaces counts as blank
        // here.
        if (shoppingListItem.name.isBlank()) {
            _saveState.update { Resource.Error(R.string.shopping_item_details_name_error) }
            return
        }
        shoppingListItem.editAction()
        _saveState.update { Resource.Success(shoppingListItem) }
    }

    fun onSaveErrorShow() {
        _saveState.update { null }
    }

    fun delete() {
        shoppingListItem.deleteAction()
        _deleteState.update { shoppingListItem }
    }

    fun onNameChanged(name: String) {
        // The item keeps the trimmed name while the state keeps the raw text, so the field shows
        // exactly what was typed.
        shoppingListItem.name = name.trim()
        _shoppingItemDetailsState.update { it.copy(name = name) }
        hideWheelPicker()
    }

    fun onCategoryChanged(position: Int) {
        val category = categories[position]
        shoppingListItem.category = category.id

        _shoppingItemDetailsState.update { it.copy(category = category.name) }
    }

    fun onCategoryClick() {
        val categoryNames = categories.map { it.name }
        val selection = categories.indexOfFirst { it.id == shoppingListItem.category }

        _shoppingItemDetailsWheelState.update {
            ShoppingItemDetailsWheelState.Categories(
                categoryNames,
                selection
            )
        }
    }

    fun onQuantityChanged(quantity: String) {
        shoppingListItem.quantity = quantity
        _shoppingItemDetailsState.update { it.copy(quantity = quantity) }
        // Rebuilds the unit wheel because each unit label is derived from the quantity. The check
        // skips this until the catalog stream has set units.
        if (::units.isInitialized) onUnitClick()
    }

    fun onUnitChanged(position: Int) {
        // Position 0 means no unit and stores null; any other position stores that unit's label
        // for the current quantity.
        shoppingListItem.unit = if (position > 0) {
            units[position].getLabel(shoppingListItem.quantity)
        } else null
        _shoppingItemDetailsState.update { it.copy(unit = shoppingListItem.unit) }
    }

    fun onUnitClick() {
        // A stored label that matches no unit selects index 0, the row onUnitChanged treats as no
        // unit.
        val unit = units.indexOfFirst { it.isLabel(shoppingListItem.unit) }.takeUnless { it == -1 }
            ?: 0
        val unitNames = units.map { it.getLabel(shoppingListItem.quantity) }

        _shoppingItemDetailsWheelState.update {
            ShoppingItemDetailsWheelState.Units(
                unitNames,
                unit
            )
        }
    }

    fun onAttachmentAdded(document: Document) {
        // Replaces any earlier document, so the attachment list always ends up holding just this
        // one.
        document.shoppingItemId = shoppingListItem.id
        shoppingListItem.document = document
        _shoppingItemDetailsState.update { state ->
            state.copy(attachments = attachmentUiMapper.transform(document).asList()
                .filterNotNull())
        }
        hideWheelPicker()
    }

    fun removeAttachment() {
        // The double bang requires a document to be attached. The attachment list clears only
        // after deleteDocumentUseCase returns, while the wheel is hidden at once.
        viewModelScope.launch {
            val document = shoppingListItem.document!!
            deleteDocumentUseCase(document)
            shoppingListItem.document = null
            _shoppingItemDetailsState.update { it.copy(attachments = emptyList()) }
        }
        hideWheelPicker()
    }

    private fun hideWheelPicker() {
        _shoppingItemDetailsWheelState.update { ShoppingItemDetailsWheelState.None }
    }
}
