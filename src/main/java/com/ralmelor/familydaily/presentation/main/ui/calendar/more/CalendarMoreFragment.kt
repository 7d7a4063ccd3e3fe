/*
 * A bottom sheet where the user picks a profile from a four-column grid and a calendar view type
 * from a vertical list. Taps in either adapter go to the view model. Its calendarMoreUiState flow
 * is split into an assignees slice and a calendarViews slice, and each slice is submitted to its
 * own adapter. Choosing a view type also closes the sheet, while a profile tap does not.
 * onViewCreated wires the lists to their adapters before it starts observing.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.more

import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.ContentBottomSheetDialogFragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.view.dp
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralmelor.familydaily.databinding.FragmentCalendarMoreBinding
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.presentation.common.adapter.assignee.assignee_adapter.AssigneeSelection
import com.ralmelor.familydaily.presentation.common.adapter.assignee.assignee_adapter.AssigneeSize
import com.ralmelor.familydaily.presentation.common.adapter.assignee.assignee_adapter.AssigneesAdapter
import com.ralmelor.familydaily.presentation.main.ui.calendar.more.adapter.CalendarViewsAdapter
import com.ralmelor.familydaily.ui.custom.decorators.GridSpacingItemDecoration
import com.ralmelor.familydaily.ui.model.AssigneeUi
import com.ralmelor.familydaily.ui.model.calendar.CalendarViewUi
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import androidx.fragment.app.Fragment
import com.crazylegend.common.getTAG

/**
 * The Hilt Gradle plugin generates Hilt_CalendarMoreFragment as a subclass of
 * ContentBottomSheetDialogFragment, so that class supplies wrapBinding and the dialog behaviour.
 */
@AndroidEntryPoint(ContentBottomSheetDialogFragment::class)
class CalendarMoreFragment : Hilt_CalendarMoreFragment() {

    private val binding: FragmentCalendarMoreBinding by viewBinding(CreateMethod.INFLATE)
    private val viewModel: CalendarMoreViewModel by viewModels()

    /**
     * Both adapters are fields, so the same instances are attached again whenever the view is
     * rebuilt.
     */
    private val assigneesAdapter = AssigneesAdapter(
        AssigneeSelection.MINIMUM_ONE,
        AssigneeSize.LARGE
    )

    /**
     * The view model is told about the chosen view type before dismiss, so the change is sent
     * while the fragment is still attached.
     */
    private val calendarViewsAdapter = CalendarViewsAdapter {
        viewModel.changeCalendarViewType(it)
        dismiss()
    }

    // region Base Methods
    override fun wrapBinding(): LinearLayout = binding.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        observeUpdates()
    }
    // endregion

    private fun initUi() {
        initProfiles()
        initCalendarViews()
    }

    // region Init UI
    private fun initProfiles() {
        binding.profiles.apply {
            // The span count of 4 here must match the 4 passed to GridSpacingItemDecoration, or
            // the spacing will not line up with the columns.
            layoutManager = GridLayoutManager(requireContext(), 4)
            addItemDecoration(
                GridSpacingItemDecoration(
                    4,
                    8.dp,
                    false
                )
            )
            adapter = assigneesAdapter
        }

        // Only the assignee's id reaches the view model, and the sheet stays open after a profile
        // tap.
        assigneesAdapter.onSelect = { assignee ->
            viewModel.selectProfile(assignee.id)
        }
    }

    private fun initCalendarViews() {
        binding.calendarViews.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = calendarViewsAdapter
        }
    }
    // endregion

    // region Handle State
    private fun observeUpdates() {
        observeProfilesState()
        observeCalendarViewsState()
    }

    private fun observeProfilesState() {
        // map followed by distinctUntilChanged means a change that only touches calendarViews does
        // not resubmit the profiles list.
        viewModel.calendarMoreUiState
            .map { it.assignees }
            .distinctUntilChanged()
            .onEach(::renderProfilesState)
            .launchWhenStarted(lifecycleScope)
    }

    private fun observeCalendarViewsState() {
        // This is the same split as for profiles, so updates to assignees alone never re-trigger
        // the expand step below.
        viewModel.calendarMoreUiState
            .map { it.calendarViews }
            .distinctUntilChanged()
            .onEach(::renderCalendarViewsState)
            .launchWhenStarted(lifecycleScope)
    }

    private fun renderProfilesState(state: List<AssigneeUi>) {
        assigneesAdapter.submitList(state)
    }

    private fun renderCalendarViewsState(state: List<CalendarViewUi>) {
        // If the dialog is null or not a BottomSheetDialog, the safe cast skips the expansion and
        // nothing happens.
        calendarViewsAdapter.submitList(state) {
            // Expand the bottom sheet once the new list has been applied
            (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
    // endregion
}

/**
 * The sheet is shown on the activity's supportFragmentManager, not the calling fragment's child
 * manager, and is tagged with getTAG.
 */
fun Fragment.showCalendarMore() {
    CalendarMoreFragment().run {
        show(this@showCalendarMore.requireActivity().supportFragmentManager, getTAG())
    }
}
