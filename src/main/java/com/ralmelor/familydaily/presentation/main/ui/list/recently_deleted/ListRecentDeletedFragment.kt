/*
 * Shows the recently deleted lists. While the view exists, it collects the view model's list state
 * and shows either the lists in a vertical, spaced recycler or an empty-state view. Tapping a list
 * opens the details sheet with that list's id and an archived flag. The binding exists only
 * between onCreateView and onDestroyView, and the toolbar's navigation button pops the back stack.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.recently_deleted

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

import com.crazylegend.common.TAG
import com.crazylegend.view.dp
import com.crazylegend.view.gone
import com.crazylegend.view.visible
import com.google.android.material.transition.MaterialSharedAxis
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentListRecentlyDeletedBinding
import com.ralmelor.familydaily.presentation.main.ui.list.adapter.ListsAdapter
import com.ralmelor.familydaily.presentation.main.ui.list.details.ListDetailsFragment
import com.ralmelor.familydaily.ui.test.VerticalSpaceItemDecoration

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Fragment::class)
class ListRecentDeletedFragment : Hilt_ListRecentDeletedFragment() {

    private var _binding: FragmentListRecentlyDeletedBinding? = null
    /**
     * Throws if read outside the view's lifetime, because _binding is null before onCreateView and
     * after onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<ListRecentlyDeletedViewModel>()
    /**
     * Created with the fragment, so it outlives each view and is attached to the new recycler in
     * initLists.
     */
    private val listsAdapter = ListsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both transitions use the Z axis and the same duration from resources: forward (true) for
        // entering and backward (false) for returning.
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
        _binding = FragmentListRecentlyDeletedBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
        observeUpdates()
    }

    private fun initUi() {
        initToolbar()
        initLists()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun initLists() {
        binding.lists.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Set before the adapter is attached; each click opens details for the tapped list's
            // id.
            listsAdapter.onClick = {
                showListDetailsFragment(it.id)
            }
            adapter = listsAdapter
            // Runs once for each newly inflated view, so spacing decorations do not pile up on one
            // recycler.
            addItemDecoration(VerticalSpaceItemDecoration(8.dp))
        }
    }

    private fun observeUpdates() {
        observeListUiState()
    }

    private fun observeListUiState() {
        // Collected in the view's lifecycleScope, so collection ends when the view is destroyed.
        viewModel.listUiState.onEach {
            renderListUiState(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun renderListUiState(uiState: ListRecentlyDeletedUiState) =
        when (uiState) {
            is ListRecentlyDeletedUiState.Lists -> renderLists(uiState)
            is ListRecentlyDeletedUiState.Empty -> renderEmptyState()
        }

    private fun renderLists(uiState: ListRecentlyDeletedUiState.Lists) {
        binding.emptyState.gone()
        binding.lists.visible()

        listsAdapter.submitList(uiState.lists)
    }

    private fun renderEmptyState() {
        binding.emptyState.visible()
        binding.lists.gone()

        // Clears the adapter so it holds no rows while the empty view is shown.
        listsAdapter.submitList(emptyList())
    }

    /**
     * Without an id, no arguments are set. The only caller here always passes an id, and
     * key_archived is set to true alongside it.
     */
    private fun showListDetailsFragment(listId: String? = null) {
        ListDetailsFragment().apply {
            listId?.let {
                arguments = bundleOf(
                    "key_list_id" to it,
                    "key_archived" to true
                )
            }
        }.let { it.show(requireActivity().supportFragmentManager, it.TAG) }
    }


    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the binding so the destroyed view is not held while the fragment itself stays
        // alive.
        _binding = null
    }

}
