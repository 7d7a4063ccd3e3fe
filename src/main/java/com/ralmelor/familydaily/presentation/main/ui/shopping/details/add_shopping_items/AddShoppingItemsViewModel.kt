/*
 * Backs a screen where the user picks shopping items from a popular list, a catalog grouped by
 * category, an alphabetical index or a text search, and keeps track of what they add or remove.
 * Two coroutines started in init copy the catalog and popular streams into state flows.
 * catalogState combines those flows with the query, tab, expanded categories and added list, and
 * rebuilds the displayed rows whenever any of them changes. User actions only update state flows,
 * and catalogState reacts to them. The added list is read from the saved state handle at
 * construction and handed back through dismissState when onDismiss is called.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.add_shopping_items

import android.content.Context

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.crazylegend.common.isNotNull
import com.crazylegend.common.toggle
import com.crazylegend.context.string
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.const_.ABC
import com.ralmelor.familydaily.domain.use_cases.customization.AddCustomShoppingItemUseCase
import com.ralmelor.familydaily.domain.use_cases.shopping.catalog.GetShoppingCatalogStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.shopping.catalog.PopularShoppingItemsStreamUseCase
import com.ralmelor.familydaily.enums.Action
import com.ralmelor.familydaily.model.PopularShopping
import com.ralmelor.familydaily.model.ShoppingCatalogCategory
import com.ralmelor.familydaily.model.ShoppingListItem
import com.ralmelor.familydaily.model.getCategoryByItemName
import com.ralmelor.familydaily.presentation.mapppers.ShoppingListCatalogItemUiMapper
import com.ralmelor.familydaily.presentation.mapppers.ShoppingListCategorizedItemUiMapper
import com.ralmelor.familydaily.ui.model.adapter.GroupedTitleUi
import com.ralmelor.familydaily.ui.model.adapter.Item
import com.ralmelor.familydaily.ui.model.shopping.BaseShoppingListCatalogItemUi
import com.ralmelor.familydaily.ui.model.shopping.ShoppingCatalogItemUi
import com.ralmelor.familydaily.ui.model.shopping.ShoppingListCatalogCategoryUi
import com.ralmelor.familydaily.ui.model.shopping.ShoppingListCatalogItemCategorizedUi
import com.ralmelor.familydaily.ui.model.shopping.ShoppingListCatalogItemCategorizedUiComparator
import com.ralmelor.familydaily.utils.EmojiUtils
import com.ralmelor.familydaily.utils.randomId

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AddShoppingItemsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val popularShoppingItemsStreamUseCase: PopularShoppingItemsStreamUseCase,
    private val getShoppingCatalogStreamUseCase: GetShoppingCatalogStreamUseCase,
    private val shoppingListCatalogItemUiMapper: ShoppingListCatalogItemUiMapper,
    private val shoppingListCategorizedItemUiMapper: ShoppingListCategorizedItemUiMapper,
    private val addCustomShoppingItemUseCase: AddCustomShoppingItemUseCase,
    @ApplicationContext private val context: Context
) : ViewModel() {

    /**
     * Restored from the saved state handle under this key. If the entry is missing, the screen
     * starts with nothing added.
     */
    private val added =
        savedStateHandle.get<List<ShoppingListItem>>("key_shopping_list_items_added") ?: emptyList()

    /**
     * A non-empty query takes priority over any tab when catalogState builds its rows.
     */
    private val _queryState = MutableStateFlow("")
    val queryState = _queryState.asStateFlow()

    // 0: popular, 1: catalog, anything else: alphabetical
    val tabState = MutableStateFlow(1)

    private val _catalogState = MutableStateFlow(listOf<ShoppingCatalogCategory>())

    private val _popularState = MutableStateFlow(listOf<PopularShopping>())

    /**
     * Membership is checked by id only, so the other fields of the stored category objects play no
     * part in whether a category is expanded.
     */
    private val _expandedCategoriesState = MutableStateFlow(listOf<ShoppingListCatalogCategoryUi>())

    /**
     * Holds every item, including those marked with Action.DELETE. Each reader filters those out
     * itself, and onDismiss returns the list unfiltered.
     */
    private val _addedState = MutableStateFlow(added)

    /**
     * Stays null until onDismiss copies the added list into it.
     */
    private val _dismissState = MutableStateFlow<List<ShoppingListItem>?>(null)
    val dismissState = _dismissState.asStateFlow()

    /**
     * The initial value is computed while the object is being constructed. At that point
     * _popularState still holds its empty list, so the first value is an empty list.
     * WhileSubscribed(5000) keeps the upstream flows running for five seconds after the last
     * collector leaves.
     */
    val catalogState = combine(
        _queryState,
        tabState,
        _catalogState,
        _expandedCategoriesState,
        // Items marked for deletion no longer count as added.
        combine(_addedState, _popularState) { added, _ -> added.filter { it.action != Action.DELETE.value } }
    ) { query, tab, catalog, expandedCategories, added ->
        when {
            // Searching overrides the tab. For example, with tab 1 and the query "mil", search
            // results are shown instead of the catalog.
            query.isNotEmpty() -> buildSearchItems(catalog, query, added)
            else -> when (tab) {
                // Ignores the combined arguments and reads _popularState and _addedState directly.
                0 -> buildPopularTabItems()
                1 -> buildCatalogTabItems(catalog, expandedCategories, added)
                else -> buildAbsTabItems(catalog, added)
            }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), buildPopularTabItems())

    /**
     * Offers the typed text as a new custom item. It is null whenever the query is empty.
     */
    private val _addToCatalogState = MutableStateFlow<ShoppingCatalogItemUi?>(null)
    val addToCatalogState = _addToCatalogState.asStateFlow()

    /**
     * A snapshot of the latest catalog emission, used by onAddClicked to look up an item's
     * category.
     */
    private val catalogCategories
        get() = _catalogState.value

    /**
     * Both collectors run in viewModelScope until the ViewModel is cleared. Each emission replaces
     * the whole list.
     */
    init {
        viewModelScope.launch {
            getShoppingCatalogStreamUseCase.invoke().collect {
                _catalogState.value = it
            }
        }
        viewModelScope.launch {
            popularShoppingItemsStreamUseCase.invoke().collect {
                _popularState.value = it
            }
        }
    }


    /**
     * Matching is case-insensitive and works on substrings, so "app" matches both "Apple" and
     * "Pineapple". Each category from copy() is given a new filtered items list instead of having
     * its list changed in place. Categories with no match are dropped. The results header is added
     * even when nothing matches.
     */
    private fun buildSearchItems(
        catalog: List<ShoppingCatalogCategory>,
        query: String,
        added: List<ShoppingListItem>
    ): List<Item> = buildList {
        val searchItems = catalog
            .map { it.copy() }
            .onEach { category -> category.items = category.items.filter { item -> item.name.contains(query, true) }.toMutableList() }
            .filter { category -> category.items.isNotEmpty() }
        add(GroupedTitleUi(context.string(R.string.add_shopping_items_search_results)))
        // The comparator is built with the query, so the order depends on the search text.
        addAll(shoppingListCategorizedItemUiMapper.map(searchItems, added).sortedWith(ShoppingListCatalogItemCategorizedUiComparator(query)))
    }

    /**
     * Categories are sorted by name with emoji removed, so a leading emoji does not affect their
     * position. Every category contributes a header row with its item count. Its item rows, sorted
     * by name, follow only when the category is expanded.
     */
    private fun buildCatalogTabItems(
        catalog: List<ShoppingCatalogCategory>,
        expandedCategories: List<ShoppingListCatalogCategoryUi>,
        added: List<ShoppingListItem>
    ): List<Item> = catalog
        .sortedBy { EmojiUtils.removeEmoji(it.name) }
        .flatMap { category ->
            buildList {
                add(ShoppingListCatalogCategoryUi(category.id, category.name, category.items.size, expandedCategories.any { it.id == category.id }))
                if (expandedCategories.any { it.id == category.id }) {
                    addAll(shoppingListCatalogItemUiMapper.transform(category.items.sortedBy { item -> item.name }, added))
                }
            }
        }

    /**
     * For each letter in ABC, this collects items from all categories whose names start with that
     * letter, ignoring case, sorts them by name and places them under a letter header. Letters
     * with no items produce no rows. An item counts as added when its name matches the name of any
     * item in the filtered added list.
     */
    private fun buildAbsTabItems(
        catalog: List<ShoppingCatalogCategory>,
        added: List<ShoppingListItem>
    ): List<Item> = ABC.flatMap { letter ->
        val categories = catalog.flatMap { category ->
            category.items
                .filter { item -> item.name.startsWith(letter, true) }
                .map { item ->
                    ShoppingListCatalogItemCategorizedUi(item.id, item.name, category.name, added.any { item.name == it.name })
                }
        }.sortedBy { item -> item.name }

        if (categories.isNotEmpty()) {
            buildList {
                add(GroupedTitleUi(letter))
                addAll(categories)
            }
        } else {
            emptyList()
        }

    }

    /**
     * Reads the current values of _popularState and _addedState; both are also inputs of
     * catalogState, so popular data arriving on its own rebuilds it. Groups are ordered by count, highest first, keeping
     * source order within a count. For example, counts 5, 2, 5 give both 5s, then the 2.
     */
    private fun buildPopularTabItems(): List<Item> = _popularState.value
        .groupBy { it.count }
        .toSortedMap(compareByDescending { it })
        .map { (_, shoppings) ->
            shoppings.map { shopping ->
                ShoppingListCatalogItemCategorizedUi(
                    id = shopping.item.id,
                    name = shopping.item.name,
                    category = shopping.category.name,
                    added = _addedState.value.filter { it.action != Action.DELETE.value }.map { it.name }.contains(shopping.item.name)
                )
            }
        }.flatten()


    /*
    INPUT STATE
    * */

    fun onQueryChanged(query: String) {
        // The offer has to be recomputed from the same text on each change, so it stays in step
        // with the search.
        _queryState.update { query }
        updateAddCatalogState(query)
    }

    /**
     * The offer's added flag is true only when an item that is not marked deleted has exactly this
     * name; the comparison is case-sensitive. A new random id is generated on every keystroke.
     */
    private fun updateAddCatalogState(query: String) {
        _addToCatalogState.update { _ ->
            if (query.isNotEmpty()) ShoppingCatalogItemUi(randomId(), query, _addedState.value.find { it.name == query && it.action != Action.DELETE.value }.isNotNull())
            else null
        }
    }

    fun switchTab(position: Int) {
        // Selecting the current tab again does nothing.
        if (position == tabState.value) return
        tabState.update { position }
    }

    /**
     * Acts as a toggle. An expanded category is removed by its id, and a collapsed one is
     * appended. The elements are copied before the list is changed.
     */
    fun onCategoryExpandClick(shoppingListCatalogCategoryUi: ShoppingListCatalogCategoryUi) {
        if (_expandedCategoriesState.value.any { it.id == shoppingListCatalogCategoryUi.id })
            _expandedCategoriesState.update { list ->
                list.map { it.copy() }.toMutableList().apply { removeAt(indexOfFirst { it.id == shoppingListCatalogCategoryUi.id }) }
            }
        else _expandedCategoriesState.update { list ->
            list.map { it.copy() }.toMutableList().apply { add(shoppingListCatalogCategoryUi) }
        }
    }

    /**
     * The added flag on the tapped row decides the case: true removes the item and false adds it.
     */
    fun onAddClicked(shoppingListCatalogItemUi: BaseShoppingListCatalogItemUi) {
        _addedState.update { added ->
            added
                .map { it.copy() }
                .toMutableList()
                .apply {
                    // Removing an item marks it with deleteAction instead of dropping it, so the
                    // deletion survives in the returned list. The index comes from the original
                    // list, which lines up with the copy because both have the same order. When no
                    // item not yet removed has the name, nothing changes.
                    if (shoppingListCatalogItemUi.added) {
                        val index = added.indexOfFirst { it.name == shoppingListCatalogItemUi.name && it.action != Action.DELETE.value }
                        if (index >= 0) this[index].deleteAction()
                    } else {
                        // Looks up the category by item name in the latest catalog snapshot. The
                        // new entry gets a fresh random id and Action.EDIT.
                        val categoryByItemName = catalogCategories.getCategoryByItemName(shoppingListCatalogItemUi.name)
                        this.add(
                            ShoppingListItem(
                                randomId(),
                                categoryByItemName.id,
                                null,
                                null,
                                null,
                                shoppingListCatalogItemUi.name,
                                null,
                                false,
                                true,
                                Action.EDIT.value
                            )
                        )
                    }
                }
        }
        // Flips the offer's added flag when the tapped row has the same name, so the offer keeps
        // matching the list.
        if (_addToCatalogState.value?.name == shoppingListCatalogItemUi.name) _addToCatalogState.update { it?.copy(added = it.added.toggle()) }
    }

    /**
     * First stores the text as a custom item under "UNCATEGORIZED". onAddClicked runs only after
     * that call returns, inside the same coroutine.
     */
    fun onAddShoppingItemToCatalogClicked(shoppingCatalogItemUi: ShoppingCatalogItemUi) {
        viewModelScope.launch {
            addCustomShoppingItemUseCase.invoke("UNCATEGORIZED", shoppingCatalogItemUi.name)
            onAddClicked(shoppingCatalogItemUi)
        }
    }

    /**
     * Publishes the full added list, including items marked deleted, so the receiver can see the
     * removals as well as the additions.
     */
    fun onDismiss() {
        _dismissState.update { _addedState.value }
    }
}
