/*
 * Displays the shopping lists held in the recently-deleted state and opens a list's details when a
 * row is tapped. onCreateView inflates the binding, and onViewCreated sets up the toolbar and
 * RecyclerView before collecting viewModel.listUiState. Each emitted state switches between the
 * empty view and the list, then feeds the adapter. The binding exists only between onCreateView
 * and onDestroyView, so every view access must happen inside that window.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.recently_deleted

import androidx.fragment.app.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.crazylegend.common.getTAG
import com.crazylegend.view.getDp
import com.crazylegend.view.gone
import com.crazylegend.view.visible
import com.google.android.material.transition.MaterialSharedAxis
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentShoppingRecentlyDeletedBinding
import com.ralmelor.familydaily.presentation.main.ui.shopping.adapter.ShoppingAdapter
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.ShoppingDetailsFragment
import com.ralmelor.familydaily.ui.test.VerticalSpaceItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Fragment::class)
class ShoppingListRecentDeletedFragment : Hilt_ShoppingListRecentDeletedFragment() {

    private var _binding: FragmentShoppingRecentlyDeletedBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * the view's lifetime.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<ShoppingListRecentlyDeletedViewModel>()

    /**
     * The adapter lives as long as the fragment, so initLists reattaches it and resets onClick
     * each time a new view is created.
     */
    private val shoppingAdapter = ShoppingAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enter moves forward along the Z axis and return moves backward, and both take their
        // duration from the same integer resource.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
            duration = resources.getInteger(R.integer.reply_motion_duration_large).toLong()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attachToParent because the fragment manager adds the returned root to
        // the container itself.
        _binding = FragmentShoppingRecentlyDeletedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        // Setup runs before observation so the adapter is attached before the first state is
        // rendered.
        observeUpdates()
    }

    private fun initUi() {
        initToolbar()
        initLists()
    }

    private fun initToolbar() = with(binding.toolbar) {
        setNavigationOnClickListener {
            // Leaves this screen by popping the navigation back stack.
            findNavController().popBackStack()
        }
    }

    private fun initLists() = with(binding.lists) {
        layoutManager = LinearLayoutManager(requireContext())
        shoppingAdapter.onClick = {
            showListDetailsFragment(it.id)
        }
        adapter = shoppingAdapter
        // Converts 8 dp to pixels with getDp for the gap between rows.
        addItemDecoration(VerticalSpaceItemDecoration(getDp(8)))
    }

    private fun observeUpdates() {
        observeListUiState()
    }

    private fun observeListUiState() {
        // Collection is bound to the view lifecycle scope, so it is cancelled at view destruction
        // and never touches a nulled binding.
        viewModel.listUiState.onEach {
            renderListUiState(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun renderListUiState(listRecentlyDeletedUiState: ShoppingListRecentlyDeletedUiState) {
        when (listRecentlyDeletedUiState) {
            is ShoppingListRecentlyDeletedUiState.Empty -> renderEmptyState()
            is ShoppingListRecentlyDeletedUiState.Lists -> renderLists(listRecentlyDeletedUiState)
        }
    }

    private fun renderLists(listRecentlyDeletedUiState: ShoppingListRecentlyDeletedUiState.Lists) {
        // The empty view and the list are always shown in opposite states, here and in
        // renderEmptyState.
        binding.emptyState.gone()
        binding.lists.visible()

        shoppingAdapter.submitList(listRecentlyDeletedUiState.lists)
    }

    private fun renderEmptyState() {
        binding.emptyState.visible()
        binding.lists.gone()

        // Clears the adapter so old rows do not reappear if a Lists state follows.
        shoppingAdapter.submitList(emptyList())
    }

    private fun showListDetailsFragment(listId: String? = null) {
        val shoppingListDetails = ShoppingDetailsFragment()
        // Arguments are set only for a non-null id, and key_archived is always true from this
        // screen.
        listId?.let {
            shoppingListDetails.arguments = bundleOf(
                "key_shopping_list_id" to listId,
                "key_archived" to true
            )
        }
        // Uses the activity's fragment manager, so the details fragment is not a child of this
        // fragment.
        shoppingListDetails.show(requireActivity().supportFragmentManager, shoppingListDetails.getTAG())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept while the fragment
        // instance lives on.
        _binding = null
    }
}
