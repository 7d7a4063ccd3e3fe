/*
 * Shows a bottom-sheet picker of profiles in a four-column grid that allows several to be chosen,
 * and hands the choice back when it closes. The view model's chefsState list is pushed into the
 * adapter, which also tracks the selection. The positive button dismisses with the adapter's
 * selected items, while the negative button dismisses with null.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.chefs

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.view.getDp
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentChefsBinding
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.presentation.common.adapter.assignee.assignee_adapter.AssigneeSelection
import com.ralmelor.familydaily.presentation.common.adapter.assignee.assignee_adapter.AssigneeSize
import com.ralmelor.familydaily.presentation.common.adapter.assignee.assignee_adapter.AssigneesAdapter
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.PickerBottomSheetDialogFragment
import com.ralmelor.familydaily.ui.custom.decorators.GridSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(PickerBottomSheetDialogFragment::class)
class ChefPicker : Hilt_ChefPicker<List<String>>() {
    private val binding by viewBinding<FragmentChefsBinding>(CreateMethod.INFLATE)
    private val viewModel by viewModels<ChefsPickerViewModel>()
    /**
     * The adapter's selection is the result returned by the positive button, so all selection
     * state lives here rather than in the view model.
     */
    private val assigneesAdapter = AssigneesAdapter(AssigneeSelection.MULTIPLE, AssigneeSize.LARGE)

    override fun getContent() = binding.root

    override fun onPositiveClick() {
        super.onPositiveClick()
        // The parent's handling runs first, then the sheet closes carrying the current selection.
        dismissWithResult(assigneesAdapter.selected())
    }

    override fun onNegativeClick() {
        super.onNegativeClick()
        // A null result, rather than an empty list, marks that the user chose the "no chefs"
        // button.
        dismissWithResult(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setNegativeButton(R.string.no_chefs)
        setPositiveButton(R.string.common_done)
        initProfiles()
        // The grid and adapter are set up before observing, so the first emitted list lands in a
        // configured list.
        observeProfilesState()
    }

    private fun initProfiles() {
        binding.chefs.apply {
            layoutManager = GridLayoutManager(requireContext(), 4)
            // The span count of 4 must match the layout manager's, and 8dp is the spacing between
            // cells.
            addItemDecoration(GridSpacingItemDecoration(4, getDp(8), false))
            adapter = assigneesAdapter
        }
    }

    private fun observeProfilesState() {
        viewModel.chefsState
            .onEach {
                // Each emitted list replaces the adapter's list as a whole.
                assigneesAdapter.submitList(it)
            }
            .launchWhenStarted(lifecycleScope)
    }

}
