/*
 * Shows a bottom-sheet dialog where the user searches and browses a shopping catalog, adds items,
 * and gets the chosen items back through a callback. User input goes straight to the view model:
 * query text, tab selection, and the add and expand clicks from the list's row fingerprints. Flows
 * from the view model drive the search box, the tab selection and its visibility, the catalog
 * rows, an extra add-to-catalog row and closing. Listeners are set up in initUi before
 * observeUpdates starts collecting, and each collection runs through launchWhenStarted on the
 * fragment's lifecycleScope. Dismissing the dialog also notifies the view model.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.add_shopping_items

import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.LongBottomSheetDialogFragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.common.isNotNull
import com.crazylegend.common.isNull
import com.crazylegend.view.get
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentAddShoppingItemsBinding
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.model.ShoppingListItem
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.add_shopping_items.fingerprint.catalog_category.ShoppingListCatalogCategoryFingerprint
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.add_shopping_items.fingerprint.catalog_item.ShoppingListItemCatalogItemFingerprint
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.add_shopping_items.fingerprint.categorized_item.ShoppingListCatalogItemCategorizedFingerprint
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_list_items.decoration.StickHeaderItemDecoration
import com.ralmelor.familydaily.ui.adapter.other.grouped_title.GroupedTitleFingerprint
import com.ralmelor.familydaily.ui.model.adapter.Item
import com.ralmelor.familydaily.ui.model.shopping.ShoppingCatalogItemUi
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(LongBottomSheetDialogFragment::class)
class AddShoppingItemsFragment : Hilt_AddShoppingItemsFragment() {

    /**
     * Set by the host to receive the selected items once dismissState emits a list; the default
     * does nothing, so an emission before the host assigns it is dropped.
     */
    var onSelect: (List<ShoppingListItem>) -> Unit = {}
    /**
     * Inflated by the delegate rather than bound to an existing view, because getContent hands
     * this root to the base bottom sheet as its content.
     */
    private val binding by viewBinding<FragmentAddShoppingItemsBinding>(CreateMethod.INFLATE)
    private val viewModel by viewModels<AddShoppingItemsViewModel>()
    private val groupedTitleFingerprint = GroupedTitleFingerprint()
    /**
     * Both item fingerprints send their clicks to onAddClicked, while the category fingerprint
     * sends its clicks to onCategoryExpandClick.
     */
    private val shoppingListCatalogItemCategorizedFingerprint =
        ShoppingListCatalogItemCategorizedFingerprint { viewModel.onAddClicked(it) }
    private val shoppingListCatalogCategoryFingerprint =
        ShoppingListCatalogCategoryFingerprint { viewModel.onCategoryExpandClick(it) }
    private val shoppingListCatalogItemFingerprint = ShoppingListItemCatalogItemFingerprint { viewModel.onAddClicked(it) }
    /**
     * The adapter gets all four fingerprints plus the same expand callback, so category expansion
     * reaches the view model from either path.
     */
    private val catalogAdapter: CatalogAdapter = CatalogAdapter(
        listOf(
            groupedTitleFingerprint,
            shoppingListCatalogItemCategorizedFingerprint,
            shoppingListCatalogCategoryFingerprint,
            shoppingListCatalogItemFingerprint
        ),
        { viewModel.onCategoryExpandClick(it) }
    )


    override fun getContent(): ConstraintLayout = binding.root
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Resizing the window when the keyboard opens keeps the search field and list visible
            // instead of covered.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        observeUpdates()
    }

    private fun initUi() {
        setNegativeButton(R.string.common_close)
        setPositiveButton(R.string.common_done)
        initSearch()
        initTabs()
        initCatalog()
    }

    private fun initSearch() {
        binding.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submit and change both send the same text, with null turned into an empty string;
            // returning false here leaves SearchView's own submit handling in place.
            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.onQueryChanged(query.orEmpty())
                return false
            }

            override fun onQueryTextChange(query: String?): Boolean {
                viewModel.onQueryChanged(query.orEmpty())
                return true
            }

        })
    }

    private fun initTabs() {
        binding.tabs.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                // Only the tab index matters to the view model; unselect and reselect are ignored.
                viewModel.switchTab(tab.position)
            }

            override fun onTabUnselected(tab: Tab?) {}
            override fun onTabReselected(tab: Tab?) {}

        })
    }

    private fun initCatalog() {
        with(binding.catalog) {
            layoutManager = LinearLayoutManager(context)
            adapter = catalogAdapter
            addItemDecoration(StickHeaderItemDecoration(catalogAdapter))
        }
    }

    private fun observeUpdates() {
        observeQueryState()
        observeTabState()
        observeCatalog()
        observeAddToCatalogState()
        observeDismissState()
    }

    /**
     * The state flow skips reselecting a tab the user already picked; selectTab would call
     * onTabSelected and send switchTab back to the view model again.
     */
    private fun observeTabState() {
        // The emitted value is used as a tab index, the same numbering that onTabSelected sends
        // through switchTab.
        viewModel.tabState
            .onEach { pos ->
                binding.tabs.selectTab(binding.tabs[pos])
            }
            .launchWhenStarted(lifecycleScope)
    }

    private fun observeDismissState() {
        // Null means nothing to deliver yet; distinctUntilChanged keeps an equal list emitted
        // again from reaching onSelect a second time.
        viewModel.dismissState
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { selectedItems ->
                onSelect(selectedItems)
                // Cancelling the dialog leads to onDismiss, which calls viewModel.onDismiss.
                dialog?.cancel()
            }
            .launchWhenStarted(lifecycleScope)

    }

    private fun observeAddToCatalogState() {
        viewModel.addToCatalogState.onEach(::renderAddToCatalogState)
            .launchWhenStarted(lifecycleScope)
    }

    private fun renderAddToCatalogState(state: ShoppingCatalogItemUi?) {
        // Visibility is set before the early return, so a null state hides the row.
        binding.add.root.visibleIfTrueGoneOtherwise(state.isNotNull())
        if (state.isNull()) return
        with(binding.add) {
            // The !! relies on the isNull check above, because the helper call does not smart-cast
            // state.
            name.text = getString(R.string.add_shopping_items_add_to_list, state!!.name)
            add.setImageResource(state.icon)
            // The listener is replaced on each render, so a click always sends the latest state.
            add.setOnClickListener {
                viewModel.onAddShoppingItemToCatalogClicked(state)
            }
        }
    }

    private fun observeQueryState() {
        viewModel.queryState
            .onEach { query ->
                renderQueryState(query)
                // Tabs show only for an empty query: "" shows them, while "mi" hides them.
                renderTabsVisibilityState(query.isEmpty())
            }
            .launchWhenStarted(lifecycleScope)
    }

    private fun observeCatalog() {
        viewModel.catalogState.onEach(::renderCatalogState)
            .launchWhenStarted(lifecycleScope)
    }

    private fun renderQueryState(state: String) {
        // Passing false sets the text without submitting, but a changed text still fires
        // onQueryTextChange, which sends the same string back to the view model.
        binding.search.setQuery(state, false)
    }

    private fun renderTabsVisibilityState(isVisible: Boolean) {
        binding.tabsWithDivider.visibleIfTrueGoneOtherwise(isVisible)
    }

    private fun renderCatalogState(state: List<Item>) {
        catalogAdapter.submitList(state)
    }


    /**
     * Calls super.onDismiss, so the dismiss handling in the base dialog class still runs; closing
     * without Done still gives the view model a chance to emit dismissState.
     */
    override fun onDismiss(dialog: DialogInterface) {
        viewModel.onDismiss()
        super.onDismiss(dialog)
    }


}
