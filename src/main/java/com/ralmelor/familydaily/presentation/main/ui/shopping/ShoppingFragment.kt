/*
 * Runs the shopping lists screen: it inflates a view binding, wires up the toolbar, tabs,
 * swipe-to-refresh, a tips banner and a list, and then collects view model flows and draws them.
 * User actions go into the view models (tab switch, refresh, closing the tip). State comes back
 * through the observe methods, which pass it to the render methods. The fragment-scoped view model
 * owns tabs, tips and lists, while the two activity-scoped ones carry refresh state and create
 * requests. Setup must run after the view exists, because every view access goes through the
 * binding.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.crazylegend.view.dp
import com.crazylegend.view.gone
import com.crazylegend.view.visible
import com.google.android.material.tabs.TabLayout
import com.google.android.material.transition.MaterialFadeThrough
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentShoppingBinding
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.presentation.main.RefreshViewModel
import com.ralmelor.familydaily.presentation.main.ui.home.CreateUiState
import com.ralmelor.familydaily.presentation.main.ui.home.HomeViewModel
import com.ralmelor.familydaily.presentation.main.ui.shopping.adapter.ShoppingAdapter
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.showShoppingDetails
import com.ralmelor.familydaily.ui.test.VerticalSpaceItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Fragment::class)
class ShoppingFragment : Hilt_ShoppingFragment() {
    private var _binding: FragmentShoppingBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only code that runs while the
     * view exists may use it.
     */
    private val binding get() = _binding!!
    private val viewModel: ShoppingViewModel by viewModels()
    /**
     * Activity-scoped, so this instance is shared with other fragments of the same activity,
     * unlike viewModel, which lives only as long as this fragment.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val refreshViewModel: RefreshViewModel by activityViewModels()
    /**
     * Created once per fragment instance, so it outlives each view; initLists attaches it to the
     * new RecyclerView every time a view is built.
     */
    private val shoppingAdapter = ShoppingAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentShoppingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        // UI wiring runs before observation, so the first emitted states find listeners and the
        // adapter already in place.
        observeUpdates()
    }

    private fun initUi() {
        initToolbar()
        initTabs()
        initSwipeRefresh()
        initTips()
        initLists()

        initAddList()
    }

    private fun initToolbar() {
        binding.toolbar.run {
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.recently_deleted_menu -> {
                        // Returning true marks the menu click as consumed, and false lets other
                        // items fall through.
                        findNavController().navigate(R.id.action_navigation_shopping_to_navigation_shopping_recently_deleted)
                        true
                    }
                    else -> false
                }
            }
        }
    }

    private fun initTabs() {
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(p0: TabLayout.Tab) = Unit

            override fun onTabReselected(p0: TabLayout.Tab) = Unit

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only the tab position is sent, so the view model's tab indices must match the
                // order of tabs in the layout.
                viewModel.switchTab(tab.position)
            }
        })
    }

    private fun initSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            refreshViewModel.refresh()
        }
    }

    private fun initTips() {
        binding.shoppingAllTabTips.setOnCloseListener {
            viewModel.closeShoppingAllTabTips()
        }
    }

    private fun initLists() {
        binding.shopping.run {
            layoutManager = LinearLayoutManager(requireContext())
            shoppingAdapter.onClick = {
                showShoppingDetails {
                    // Opens details for the clicked list by its id, while initAddList opens them
                    // with no id set.
                    shoppingId { it.id }
                }
            }
            adapter = shoppingAdapter

            addItemDecoration(VerticalSpaceItemDecoration(8.dp))
        }
    }

    private fun initAddList() {
        binding.addList.setOnClickListener {
            showShoppingDetails {}
        }
    }

    private fun observeUpdates() {
        observeIsRefreshingState()
        observeTabState()
        observeListTipsUiState()
        observeListUiState()
        observeCreateShoppingListState()
    }

    private fun observeTabState() {
        viewModel.tabState.onEach {
            // getTabAt returns null for an out-of-range index, so a bad position is skipped.
            // Selecting the tab that is already selected goes to onTabReselected, which does
            // nothing.
            binding.tabs.getTabAt(it)?.select()
        }.launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeIsRefreshingState() {
        refreshViewModel.isRefreshingState.onEach {
            renderIsRefreshingState(it)
        }.launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeListTipsUiState() {
        viewModel.shoppingTipsUiState.onEach {
            renderListTipsUiState(it)
        }.launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeListUiState() {
        viewModel.shoppingUiState.onEach {
            renderShoppingUiState(it)
        }.launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Only the ShoppingList create request is handled here, and the state flow never repeats an
     * equal value, so the details don't open twice for one request.
     */
    private fun observeCreateShoppingListState() {
        homeViewModel
            .createUiState
            .filter { it == CreateUiState.ShoppingList }
            .onEach {
                showShoppingDetails {}
                // The acknowledgement is made only after the details are opened, and only for the
                // ShoppingList case. Other create kinds are neither shown nor acknowledged here.
                homeViewModel.onCreateShown()
            }.launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun renderIsRefreshingState(isRefreshing: Boolean) {
        // Keeps the spinner in sync with the shared refresh state, so it also stops when a refresh
        // started elsewhere ends.
        binding.swipeRefresh.isRefreshing = isRefreshing
    }

    private fun renderListTipsUiState(state: ShoppingTipsUiState) {
        when (state) {
            is ShoppingTipsUiState.All -> binding.shoppingAllTabTips.visible()
            is ShoppingTipsUiState.Gone -> binding.shoppingAllTabTips.gone()
        }
    }

    private fun renderShoppingUiState(todosUiState: ShoppingUiState) {
        when (todosUiState) {
            is ShoppingUiState.Lists -> renderShopping(todosUiState)
            is ShoppingUiState.Empty -> renderEmptyState()
        }
    }

    private fun renderShopping(shoppingUiState: ShoppingUiState.Lists) {
        // The empty view and the list swap visibility, so at most one of them shows.
        binding.empty.gone()
        binding.shopping.visible()

        shoppingAdapter.submitList(shoppingUiState.lists) {
            // The callback runs once the new list is committed, which may happen after the view is
            // gone, so it reads _binding safely instead of binding. Example: when
            // smoothScrollToTop is true, after the diff it jumps to item 0.
            if (shoppingUiState.smoothScrollToTop) _binding?.shopping?.scrollToPosition(0)
        }
    }

    private fun renderEmptyState() {
        binding.empty.visible()
        binding.shopping.gone()

        // Clears the adapter so old items don't flash when the list becomes visible again.
        shoppingAdapter.submitList(emptyList())
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view reference so the fragment, which can outlive its view, does not hold
        // destroyed views.
        _binding = null
    }
}
