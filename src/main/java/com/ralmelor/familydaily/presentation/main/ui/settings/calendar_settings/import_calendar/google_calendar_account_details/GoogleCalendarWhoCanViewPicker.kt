/*
 * Shows a dialog in which the user picks profiles from a four-column grid and returns them as a
 * List<String> result. Profiles come from ChefsPickerViewModel.chefsState and are pushed into one
 * shared adapter. The save button dismisses with that adapter's current selection. onViewCreated
 * sets the buttons first, then the grid, then starts observing the flow.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendar_account_details

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.crazylegend.view.dp
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentGoogleCalendarWhoCanViewBinding
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.presentation.common.adapter.assignee.assignee_adapter.AssigneeSelection
import com.ralmelor.familydaily.presentation.common.adapter.assignee.assignee_adapter.AssigneeSize
import com.ralmelor.familydaily.presentation.common.adapter.assignee.assignee_adapter.AssigneesAdapter
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.chefs.ChefsPickerViewModel
import com.ralmelor.familydaily.ui.custom.decorators.GridSpacingItemDecoration

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseCenterBottomSheetDialog::class)
class GoogleCalendarWhoCanViewPicker : Hilt_GoogleCalendarWhoCanViewPicker<List<String>>() {

    private val binding by viewBinding<FragmentGoogleCalendarWhoCanViewBinding>(CreateMethod.INFLATE)
    private val viewModel by viewModels<ChefsPickerViewModel>()

    /**
     * Held by the fragment itself, so the grid, the flow collector and onPositiveClick all read
     * and write this same instance.
     */
    private val assigneesAdapter = AssigneesAdapter(AssigneeSelection.MINIMUM_ONE, AssigneeSize.LARGE)

    override fun getContent(): LinearLayout = binding.root

    override fun onPositiveClick() {
        // The result is whatever the adapter reports as selected at the moment of the click.
        dismissWithResult(assigneesAdapter.selected())
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        setNegativeButton(R.string.common_close)
        setPositiveButton(R.string.common_save)

        initProfiles()
        observeProfilesState()
    }

    private fun initProfiles() = binding.profiles.run {
        // The span count of 4 must match the first argument of the spacing decoration below, or
        // the gaps would be computed for the wrong number of columns.
        layoutManager = GridLayoutManager(requireContext(), 4)
        addItemDecoration(GridSpacingItemDecoration(4, 8.dp, false))
        adapter = assigneesAdapter
    }

    private fun observeProfilesState() {
        // Each emission replaces the adapter's whole list through submitList. launchWhenStarted
        // ties the collection to lifecycleScope.
        viewModel.chefsState
            .onEach { chefs ->
                assigneesAdapter.submitList(chefs)
            }.launchWhenStarted(lifecycleScope)
    }

}
