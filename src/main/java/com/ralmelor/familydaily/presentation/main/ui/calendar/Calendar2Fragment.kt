/*
 * Shows the family calendar as a ViewPager2 of date pages, with a row of profile avatars above it
 * and a date title. The pager's adapter is rebuilt whenever the view type changes. Each part of
 * Calendar2ViewModel.uiState is collected separately and drives its own render method. The fields
 * date, position and pagerAdapter carry the last rendered date and page between those renders. In
 * the other direction, swipes, date picks, profile taps and menu items are reported back to the
 * view model. The activity-scoped HomeViewModel and RefreshViewModel add the create-event trigger
 * and the refresh indicator.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import androidx.fragment.app.Fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.get
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.common.TAG
import com.crazylegend.datetime.currentCalendar
import com.crazylegend.view.setPaddingHorizontal
import com.crazylegend.view.setMargins
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.crazylegend.view.dp
import com.google.android.material.transition.MaterialFadeThrough
import com.google.android.material.transition.MaterialSharedAxis
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentCalendar2Binding
import com.ralmelor.familydaily.enums.CalendarViewType
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.ext.today
import com.ralmelor.familydaily.ext.toCalendar
import com.ralmelor.familydaily.presentation.common.adapter.assignee.assignee_adapter.AssigneeSelection
import com.ralmelor.familydaily.presentation.common.adapter.assignee.assignee_adapter.AssigneeSize
import com.ralmelor.familydaily.presentation.common.adapter.assignee.assignee_adapter.AssigneesAdapter
import com.ralmelor.familydaily.presentation.main.RefreshViewModel
import com.ralmelor.familydaily.presentation.main.ui.calendar.details.showEventDetails
import com.ralmelor.familydaily.presentation.main.ui.calendar.more.showCalendarMore
import com.ralmelor.familydaily.presentation.main.ui.home.CreateUiState
import com.ralmelor.familydaily.presentation.main.ui.home.HomeViewModel
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.BaseCalendarPagerAdapter
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.ThreeDaysPagerHelper
import com.ralmelor.familydaily.ui.adapter.divider.SimpleHorizontalOuterDecoration
import com.ralmelor.familydaily.ui.model.AssigneeUi
import com.ralmelor.familydaily.ui.test.HorizontalSpaceItemDecoration
import com.ralmelor.familydaily.utils.time.format
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.crazylegend.common.getTAG
import com.crazylegend.view.gone
import com.crazylegend.view.visible
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.ralmelor.familydaily.const_.calendarEnd
import com.ralmelor.familydaily.const_.calendarStart

/**
 * The Hilt annotation names Fragment as the base while the class extends Hilt_Calendar2Fragment,
 * and the view models below come through that base.
 */
@AndroidEntryPoint(Fragment::class)
class Calendar2Fragment : Hilt_Calendar2Fragment() {

    /**
     * The binding is created by inflation on first access, and onCreateView hands its FrameLayout
     * root to the framework.
     */
    private val binding: FragmentCalendar2Binding by viewBinding(CreateMethod.INFLATE)
    /**
     * This view model is scoped to this fragment, while the two below are scoped to the activity
     * and shared with its other screens.
     */
    internal val viewModel: Calendar2ViewModel by viewModels()
    private val homeViewModel by activityViewModels<HomeViewModel>()

    private val refreshViewModel: RefreshViewModel by activityViewModels()

    /**
     * Built once with the fragment, so it outlives any single view; the view type never recreates
     * it and only changes its decorations.
     */
    private val assigneesAdapter = AssigneesAdapter(
        AssigneeSelection.MINIMUM_ONE,
        AssigneeSize.CALENDAR,
        false
    )

    /**
     * Decorations added by renderProfileItemDecoration are kept here so the next view type can
     * remove them before adding its own, instead of stacking spacing.
     */
    private var profileOuterDecoration: SimpleHorizontalOuterDecoration? = null
    private var profilesItemDecoration: HorizontalSpaceItemDecoration? = null

    /**
     * Assigned the first time renderSelectedCalendarView runs, and replaced on every view-type
     * change. The page callback and renderDateState check isInitialized before reading it.
     */
    private lateinit var pagerAdapter: BaseCalendarPagerAdapter
    /**
     * Page index last computed from a date for the current adapter's helper.
     */
    private var position = 0
    /**
     * Epoch millis of the date last rendered from uiState. It stays 0 until the first date state
     * arrives, and the add button and adapter rebuilds read it.
     */
    private var date = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameLayout {
        return binding.root
    }

    /**
     * Listeners and the pager are set up before any flow is collected, so the first states land on
     * a configured view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        observeUpdates()
    }

    private fun initUi() {
        initToolbar()
        initMoveToday()
        initProfiles()
        initPagers()
        initAddNew()
        // Pull-to-refresh is switched off for the user, but the indicator is still driven by
        // RefreshViewModel in renderIsRefreshingState.
        binding.swipeRefresh.isEnabled = false
    }

    private fun initMoveToday() {
        // The adapter is rebuilt before the view model is told to move, because the three-day
        // adapter is anchored at the date it was built with.
        binding.moveToday.setOnClickListener {
            updatePagerAdapterForTodayWorkAround()
            viewModel.moveToday()
        }
    }

    private fun initToolbar() {
        // Returns true only for the two items handled here, so other menu items fall through to
        // default handling.
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.change_calendar_view_type -> {
                    viewModel.changeCalendarType()
                    true
                }

                R.id.calendar_more -> {
                    showCalendarMore()
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Only the three-day helper gets a new adapter anchored at today; every other view type is
     * left as is. The page callback is removed during the swap so that setting the adapter and
     * jumping to today's page do not report a swipe, and it is added back afterwards.
     */
    private fun updatePagerAdapterForTodayWorkAround() {
        if (pagerAdapter.helper is ThreeDaysPagerHelper) {
            pagerAdapter = threeDaysViewAdapter(childFragmentManager, lifecycle, today)
            binding.viewPager2.apply {
                unregisterOnPageChangeCallback(onPageChangeCallback)
                adapter = pagerAdapter
                position = pagerAdapter.helper.getPosition(today.toCalendar())
                setCurrentItem(position, false)
                registerOnPageChangeCallback(onPageChangeCallback)
            }
        }
    }

    private fun initProfiles() {
        binding.profiles.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.profiles.adapter = assigneesAdapter
        assigneesAdapter.onSelect = {
            viewModel.selectProfile(it.id)
        }
        binding.profiles.addItemDecoration(HorizontalSpaceItemDecoration(8.dp))
    }

    private fun initPagers() {
        // Keeps one page on each side of the current page alive next to the visible one.
        binding.viewPager2.offscreenPageLimit = 1
    }

    private fun initAddNew() {
        // The new event starts on the shown day at the current wall-clock hour and minute. For
        // example, a shown date of 10 June 00:00 at 14:35 gives 10 June 14:35, and seconds keep
        // the value they had in date.
        binding.add.onAddClickListener {
            val cal = date.toCalendar().apply {
                set(Calendar.HOUR_OF_DAY, currentCalendar[Calendar.HOUR_OF_DAY])
                set(Calendar.MINUTE, currentCalendar[Calendar.MINUTE])
            }
            val timeInMillis = cal.timeInMillis
            showEventDetails { starts { timeInMillis } }
        }
    }

    /**
     * Turns a settled page into its date for the view model. The isInitialized check keeps the
     * lateinit adapter from being read before one is assigned.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (this@Calendar2Fragment::pagerAdapter.isInitialized) {
                viewModel.onSwipeDateChanged(pagerAdapter.helper.getDate(position))
            }
        }
    }

    /**
     * Each collector maps out one field of uiState and passes it through distinctUntilChanged, so
     * a change in one field does not re-render the others. All of them run on the view lifecycle
     * scope, so they are bound to this view instance.
     */
    private fun observeUpdates() = with(viewModel) {
        observeDateState()
        observeFormattedDateState()
        observeIsMoveTodayState()
        observeCalendarViewTypeState()
        observeProfilesState()

        observeCreateEventState()
        observeAddEventState()
        observeIsRefreshingState()
    }

    private fun Calendar2ViewModel.observeDateState() {
        uiState.map { it.date }.distinctUntilChanged()
            .onEach(this@Calendar2Fragment::renderDateState)
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun Calendar2ViewModel.observeFormattedDateState() {
        uiState.map { it.formattedDate }.distinctUntilChanged()
            .onEach(this@Calendar2Fragment::renderFormattedTextState)
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun Calendar2ViewModel.observeIsMoveTodayState() {
        uiState.map { it.isMoveToday }.distinctUntilChanged()
            .onEach(this@Calendar2Fragment::renderIsMoveTodayState)
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun Calendar2ViewModel.observeProfilesState() {
        uiState.map { it.profiles }.distinctUntilChanged()
            .onEach(this@Calendar2Fragment::renderProfilesState)
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun Calendar2ViewModel.observeCalendarViewTypeState() {
        uiState.map { it.calendarViewType }.distinctUntilChanged()
            .onEach(this@Calendar2Fragment::renderCalendarViewTypeState)
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Fires only when createUiState changes from something else into Event. Two Event values in a
     * row open the details once, and onCreateShown is called right after the details are opened.
     */
    private fun observeCreateEventState() = with(homeViewModel) {
        createUiState.map { it == CreateUiState.Event }.distinctUntilChanged().filter { it }
            .onEach { showEventDetails {}; homeViewModel.onCreateShown() }
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The add button's empty look follows the view model's isEmptyState directly, without
     * deduplication.
     */
    private fun observeAddEventState() {
        viewModel.isEmptyState
            .onEach { binding.add.isEmpty = it }
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeIsRefreshingState() {
        refreshViewModel.isRefreshingState
            .onEach(this::renderIsRefreshingState)
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun renderIsRefreshingState(isRefreshing: Boolean) {
        binding.swipeRefresh.isRefreshing = isRefreshing
    }

    /**
     * Stores the date for later adapter rebuilds and rebinds the title click to a picker
     * preselected at this date. The trailing lambda is onPositiveClick, so only a confirmed pick
     * reaches onDateChanged. The pager moves without animation, and only once an adapter exists
     * and the page differs.
     */
    private fun renderDateState(state: Long) {
        Log.d(this.TAG, "render date $state")
        date = state

        binding.date.setOnClickListener {
            showDatePicker(state) { viewModel.onDateChanged(it) }
        }

        binding.viewPager2.run {
            if (this@Calendar2Fragment::pagerAdapter.isInitialized) {
                position = pagerAdapter.helper.getPosition(state.toCalendar())
                val datee = pagerAdapter.helper.getDate(position)
                Log.d(this.TAG, "$position ${datee.timeInMillis.format("dd/MM/yyyy")} ${state.format("dd/MM/yyyy")}")
                if (currentItem != position) {
                    setCurrentItem(position, false)
                }
            }
        }
    }

    private fun renderFormattedTextState(it: String) {
        binding.date.text = it
    }

    private fun renderIsMoveTodayState(state: Boolean) = binding.moveToday.visibleIfTrueGoneOtherwise(state)

    /**
     * Updates the icon first, then swaps the adapter, then adjusts the profile row's decorations,
     * all from the same view type.
     */
    private fun renderCalendarViewTypeState(state: CalendarViewType) {
        renderCalendarViewIcon(state)
        renderSelectedCalendarView(state)
        renderProfileItemDecoration(state)
    }

    private fun renderCalendarViewIcon(state: CalendarViewType) {
        // The view-type toggle is taken to be the first item of the toolbar menu.
        binding.toolbar.menu[0].setIcon(state.icon)
    }

    /**
     * Day-individual disables nested scrolling on the profile row and spaces seven avatars evenly.
     * Every other type uses 16dp padding and 8dp gaps.
     */
    private fun renderProfileItemDecoration(state: CalendarViewType) {
        binding.profiles.isNestedScrollingEnabled = !state.isDayIndividual
        profilesItemDecoration?.let { binding.profiles.removeItemDecoration(it) }
        profileOuterDecoration?.let { binding.profiles.removeItemDecoration(it) }

        profilesItemDecoration = if (state.isDayIndividual) {
            binding.profiles.setMargins(62.dp, 0, 16.dp, 0)
            // spread seven 40dp profile avatars over the remaining width
            val width = requireActivity().resources.displayMetrics.widthPixels - 62.dp - 16.dp -
                    40.dp * 7
            // Integer division, so leftover pixels are dropped. For example, at 3 px per dp on a
            // 1440 px screen: 1440 − 186 − 48 − 840 = 366, then 366 / 7 = 52 px between avatars.
            val space = width / 7
            binding.profiles.setPaddingHorizontal(0.dp)
            HorizontalSpaceItemDecoration(space)
        } else {
            binding.profiles.setMargins(0, 0, 0, 0)
            binding.profiles.setPaddingHorizontal(16.dp)
            HorizontalSpaceItemDecoration(8.dp)
        }
        // Both branches above assign the field, so it is non-null here.
        binding.profiles.addItemDecoration(profilesItemDecoration!!)

        if (state.isDayIndividual) {
            // The outer decoration is added only for day-individual. Its field keeps the last
            // instance, which the next call removes again.
            SimpleHorizontalOuterDecoration(8.dp).also {
                profileOuterDecoration = it
                binding.profiles.addItemDecoration(it)
            }
        }
    }

    private fun renderSelectedCalendarView(state: CalendarViewType) {
        Log.d(this.TAG, "render meal plan")
        // The else branch covers the remaining view types with a three-day adapter anchored at the
        // stored date, unlike the other four adapters, which take no date.
        pagerAdapter = when (state) {
            CalendarViewType.DAY_FAMILY -> dayFamilyViewAdapter(childFragmentManager, lifecycle)
            CalendarViewType.DAY_INDIVIDUAL -> dayIndividualViewAdapter(childFragmentManager, lifecycle)
            CalendarViewType.WEEK -> weekViewAdapter(childFragmentManager, lifecycle)
            CalendarViewType.MONTH -> monthViewAdapter(childFragmentManager, lifecycle)
            else -> threeDaysViewAdapter(childFragmentManager, lifecycle, date)
        }
        binding.viewPager2.apply {
            // Same swap order as the today workaround: the callback is removed, the new adapter is
            // placed on the stored date's page, and the callback is added back. This keeps the
            // rebuild from reporting a swipe.
            unregisterOnPageChangeCallback(onPageChangeCallback)
            adapter = pagerAdapter
            position = pagerAdapter.helper.getPosition(date.toCalendar())
            invalidate()
            Log.d(this@Calendar2Fragment.TAG, "$position ${date.format("dd/MM/yyyy")}")
            setCurrentItem(position, false)
            registerOnPageChangeCallback(onPageChangeCallback)
        }
    }

    private fun renderProfilesState(state: List<AssigneeUi>) {
        assigneesAdapter.submitList(state)
    }
}

/**
 * Jumps to the page for date after a 10 ms post, so it runs after pending layout work. Nothing
 * happens while the pager has no adapter, and any adapter set must be a BaseCalendarPagerAdapter
 * for the cast to hold.
 */
fun ViewPager2.moveToDate(date: Long) {
    postDelayed({
        if (adapter != null) {
            val adapter = (adapter as BaseCalendarPagerAdapter)
            setCurrentItem(adapter.helper.getPosition(date.toCalendar()), false)
        }
    }, 10)
}

/**
 * Thin factories over the adapter constructors; only the three-day one needs an anchor date.
 */
fun dayFamilyViewAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) = DayFamilyViewAdapter(fragmentManager, lifecycle)


fun dayIndividualViewAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) = DayIndividualViewAdapter(fragmentManager, lifecycle)

fun threeDaysViewAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    date: Long
) = ThreeDaysViewAdapter(fragmentManager, lifecycle, date)

fun weekViewAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) =
    WeekViewAdapter(fragmentManager, lifecycle)

fun monthViewAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) =
    MonthViewAdapter(fragmentManager, lifecycle)

private fun updateVisibility(visibleView: View, goneViews: List<View>) {
    visibleView.visible()
    goneViews.forEach { it.gone() }
}

/**
 * Opens a Material date picker limited to the calendarStart–calendarEnd range and preselected at
 * selection, in the same epoch millis the callers use. A confirmed pick passes its millis to
 * onPositiveClick, and cancel calls onNegativeClick. Both default to doing nothing.
 */
fun Fragment.showDatePicker(
    selection: Long,
    onNegativeClick: () -> Unit = {},
    onPositiveClick: (Long) -> Unit = {}
) {
    val constraints = CalendarConstraints.Builder()
        .setStart(calendarStart.timeInMillis)
        .setEnd(calendarEnd.timeInMillis)
        .build()
    val picker = MaterialDatePicker.Builder.datePicker()

        .setCalendarConstraints(constraints)
        .setTitleText(R.string.meal_plan_set_meal_date)
        .setSelection(selection)
        .build()

    picker.addOnPositiveButtonClickListener {
        onPositiveClick.invoke(it)
    }
    picker.addOnNegativeButtonClickListener { onNegativeClick.invoke() }

    // The picker is hosted in this fragment's child manager under the tag from getTAG.
    picker.show(childFragmentManager, getTAG())
}
