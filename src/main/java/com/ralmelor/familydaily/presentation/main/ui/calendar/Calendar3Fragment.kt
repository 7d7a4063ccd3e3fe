/*
 * Runs the calendar screen: a toolbar menu, a date label that opens a picker, a "move today"
 * button, a horizontal strip of profiles, an add button, and a container that holds a child
 * fragment for the chosen view type. Clicks go to the fragment-scoped Calendar2ViewModel, whose
 * uiState is split into one flow per field. Each flow is de-duplicated and rendered by
 * launchWhenStarted on the view lifecycle scope, so only changed fields redraw. renderDateState
 * keeps currentDate in step with the view model, and the add button reads it when building a new
 * event. The activity-scoped HomeViewModel can also ask this screen to open event details.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import androidx.fragment.app.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.datetime.currentCalendar
import com.crazylegend.view.dp
import com.crazylegend.view.setMargins
import com.crazylegend.view.setPaddingHorizontal
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.google.android.material.transition.MaterialFadeThrough
import com.google.android.material.transition.MaterialSharedAxis
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentCalendar3Binding
import com.ralmelor.familydaily.enums.CalendarViewType
import com.ralmelor.familydaily.ext.clearTime
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.ext.toCalendar
import com.ralmelor.familydaily.presentation.common.adapter.assignee.assignee_adapter.AssigneeSelection
import com.ralmelor.familydaily.presentation.common.adapter.assignee.assignee_adapter.AssigneeSize
import com.ralmelor.familydaily.presentation.common.adapter.assignee.assignee_adapter.AssigneesAdapter
import com.ralmelor.familydaily.presentation.main.ui.calendar.details.showEventDetails
import com.ralmelor.familydaily.presentation.main.ui.calendar.more.showCalendarMore
import com.ralmelor.familydaily.presentation.main.ui.home.CreateUiState
import com.ralmelor.familydaily.presentation.main.ui.home.HomeViewModel
import com.ralmelor.familydaily.ui.adapter.divider.SimpleHorizontalOuterDecoration
import com.ralmelor.familydaily.ui.model.AssigneeUi
import com.ralmelor.familydaily.ui.test.HorizontalSpaceItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Fragment::class)
class Calendar3Fragment : Hilt_Calendar3Fragment() {

    /**
     * The delegate inflates the binding itself, so onCreateView only hands back its root.
     */
    private val binding: FragmentCalendar3Binding by viewBinding(CreateMethod.INFLATE)
    internal val viewModel by viewModels<Calendar2ViewModel>()
    /**
     * Scoped to the activity, so its createUiState is shared with whatever else the activity
     * hosts, unlike the per-fragment viewModel above.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()

    /**
     * Replaced by every date that uiState emits. Until the first emission, the add button builds
     * its time from this initial value.
     */
    private var currentDate = clearTime(System.currentTimeMillis())
    /**
     * Built with the fragment rather than the view, so the same adapter is reattached if the view
     * is recreated.
     */
    private val assigneesAdapter = AssigneesAdapter(AssigneeSelection.MINIMUM_ONE, AssigneeSize.CALENDAR, false)

    /**
     * Both decorations are kept so the next view type change can remove them before adding new
     * ones.
     */
    private var profilesItemDecoration: HorizontalSpaceItemDecoration? = null
    private var profileOuterDecoration: SimpleHorizontalOuterDecoration? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
        // Axis 0 is MaterialSharedAxis.X. Exit moves forward and reenter moves backward, so
        // returning to this screen plays the reverse motion.
        exitTransition = MaterialSharedAxis(0, true)
        reenterTransition = MaterialSharedAxis(0, false)
    }

    /**
     * The layout root must be a FrameLayout to match this return type.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FrameLayout =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        observeUpdates()
    }

    private fun initUi() {
        initToolbar()
        initMoveToday()
        initProfiles()
        initAddNew()
    }

    private fun initMoveToday() = with(binding.moveToday) {
        setOnClickListener {
            viewModel.moveToday()
        }
    }

    private fun initToolbar() = with(binding.toolbar) {
        // Returning false for unknown items leaves them to any other menu handling.
        setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.calendar_more -> {
                    showCalendarMore()
                    true
                }
                R.id.change_calendar_view_type -> {
                    viewModel.changeCalendarType()
                    true
                }
                else -> false
            }
        }
    }

    private fun initProfiles() = with(binding.profiles) {
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        adapter = assigneesAdapter
        // Only the profile id goes to the view model. The shown selection comes back later through
        // uiState.profiles.
        assigneesAdapter.onSelect = {
            viewModel.selectProfile(it.id)
        }
    }

    private fun initAddNew() {
        binding.add.onAddClickListener {
            // Takes the date in view with the clock's hour and minute. For example, if it is 14:05
            // now, the new event starts at 14:05 on that date and ends at 14:35, 30 × 60 × 1000 =
            // 1,800,000 ms later.
            val time = currentDate.toCalendar()
            time.set(Calendar.HOUR_OF_DAY, currentCalendar.get(Calendar.HOUR_OF_DAY))
            time.set(Calendar.MINUTE, currentCalendar.get(Calendar.MINUTE))

            val currentTimeInMill = time.timeInMillis
            val endTimeInMill = time.timeInMillis + 30 * 60 * 1000L
            showEventDetails {
                starts { currentTimeInMill }
                ends { endTimeInMill }
            }
        }
    }

    private fun observeUpdates() {
        observeDateState()
        observeFormattedDateState()
        observeIsMoveTodayState()
        observeCalendarViewTypeState()
        observeProfilesState()
        observeCreateEventState()
        observeAddEventState()
    }

    /**
     * Because of distinctUntilChanged, the picker listener is rebound only when the date actually
     * changes.
     */
    private fun observeDateState() {
        viewModel.uiState
            .map { it.date }
            .distinctUntilChanged()
            .onEach(::renderDateState)
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeFormattedDateState() {
        viewModel.uiState
            .map { it.formattedDate }
            .distinctUntilChanged()
            .onEach(::renderFormattedTextState)
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeIsMoveTodayState() {
        viewModel.uiState
            .map { it.isMoveToday }
            .distinctUntilChanged()
            .onEach(::renderIsMoveTodayState)
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeProfilesState() {
        viewModel.uiState
            .map { it.profiles }
            .distinctUntilChanged()
            .onEach(::renderProfilesState)
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeCalendarViewTypeState() {
        viewModel.uiState
            .map { it.calendarViewType }
            .distinctUntilChanged()
            .onEach(::renderCalendarViewTypeState)
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The state flow never repeats an equal value, so an Event that follows a reset reaches onEach
     * again, while a repeated Event with no reset in between is dropped.
     */
    private fun observeCreateEventState() {
        // Only the Event state opens a sheet here. Other create states are ignored by this screen.
        homeViewModel.createUiState
            .filter { it == CreateUiState.Event }
            .onEach {
                showEventDetails {}
                // Reports to the home view model that the request has been consumed.
                homeViewModel.onCreateShown()
            }
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeAddEventState() {
        // Not de-duplicated, so every emission reassigns the add button's empty flag.
        viewModel.isEmptyState
            .onEach { binding.add.isEmpty = it }
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun renderDateState(state: Long) {
        currentDate = state
        // A new listener replaces the old one on each date, so the picker always opens at the
        // latest state rather than the date first shown.
        binding.date.setOnClickListener {
            showDatePicker(state) {
                viewModel.onDateChanged(it)
            }
        }
    }

    private fun renderFormattedTextState(it: String) {
        binding.date.text = it
    }

    private fun renderIsMoveTodayState(state: Boolean) = with(binding.moveToday) {
        visibleIfTrueGoneOtherwise(state)
    }

    private fun renderCalendarViewTypeState(calendarViewType: CalendarViewType) {
        // All three renders run on each type change; the icon, the nested fragment and the profile
        // spacing stay in sync.
        renderCalendarViewIcon(calendarViewType)
        renderSelectedCalendarView(calendarViewType)
        renderProfileItemDecoration(calendarViewType)
    }

    private fun renderCalendarViewIcon(calendarViewType: CalendarViewType) = with(binding.toolbar) {
        // Assumes the view type toggle is the first item in the toolbar menu.
        menu.getItem(0).setIcon(calendarViewType.icon)
    }

    private fun renderProfileItemDecoration(calendarViewType: CalendarViewType) {
        binding.profiles.isNestedScrollingEnabled = !calendarViewType.isDayIndividual

        // Removing the old decorations first keeps spacing from adding up on each type switch.
        profilesItemDecoration?.run { binding.profiles.removeItemDecoration(this) }
        profileOuterDecoration?.run { binding.profiles.removeItemDecoration(this) }
        if (calendarViewType.isDayIndividual) {
            binding.profiles.setMargins(62.dp, 0, 16.dp, 0)
            // Spread seven 40dp items evenly over the width left between the margins
            val width = requireActivity().resources.displayMetrics.widthPixels - 62.dp - 16.dp
            // The width left after the margins is spread over seven 40dp items. At 1440 px wide
            // and 3 px per dp: 1440 − 186 − 48 = 1206, minus 840 gives 366, and 366 / 7 = 52 px by
            // integer division.
            val itemWidth = (width - 40.dp * 7) / 7
            binding.profiles.setPaddingHorizontal(0.dp)
            profilesItemDecoration = HorizontalSpaceItemDecoration(itemWidth)
        } else {
            binding.profiles.setMargins(0, 0, 0, 0)
            binding.profiles.setPaddingHorizontal(16.dp)
            profilesItemDecoration = HorizontalSpaceItemDecoration(8.dp)
        }
        // Both branches above assign profilesItemDecoration, so it is non-null here.
        binding.profiles.addItemDecoration(profilesItemDecoration!!)
        if (calendarViewType.isDayIndividual) {
            // Only the individual day view gets an outer edge decoration on top of the item
            // spacing.
            profileOuterDecoration = SimpleHorizontalOuterDecoration(8.dp)
            binding.profiles.addItemDecoration(profileOuterDecoration!!)
        }
    }

    private fun renderSelectedCalendarView(calendarViewType: CalendarViewType) {
        // As an expression, this when must cover each CalendarViewType, so a new type needs a
        // branch here before it compiles.
        val fragment = when (calendarViewType) {
            CalendarViewType.DAY_FAMILY -> DayFamilyWrapperFragment()
            CalendarViewType.DAY_INDIVIDUAL -> IndividualViewWrapperFragment()
            CalendarViewType.DAY_LIST -> DayListViewWrapperFragment()
            CalendarViewType.THREE_DAYS -> ThreeDaysViewWrapperFragment()
            CalendarViewType.WEEK -> WeekViewWrapperFragment()
            CalendarViewType.MONTH -> MonthViewWrapperFragment()
        }

        // This uses the child fragment manager. A view type change replaces the nested view
        // without adding a back stack entry.
        childFragmentManager.beginTransaction()
            .replace(R.id.calendar_view_container, fragment)
            .commit()
    }

    private fun renderProfilesState(state: List<AssigneeUi>) {
        // The list from uiState is passed as is. This render runs only when the profiles list
        // differs from the last one.
        assigneesAdapter.submitList(state)
    }
}
