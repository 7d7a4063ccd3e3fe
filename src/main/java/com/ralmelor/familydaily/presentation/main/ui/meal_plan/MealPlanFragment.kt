/*
 * Shows a meal plan as a paged calendar in a ViewPager2 whose adapter is swapped between day, week
 * and three-day variants, all driven by MealPlanViewModel's UI state. Each observer maps one field
 * of that state, drops repeats and renders one part of the screen: date text, today menu item,
 * screen orientation, adapter or pager position. A swipe reports the selected page's date back to
 * the view model, which returns it as a new date state; the pager is only moved when its current
 * item differs from the computed position. The date picker and the today action rebuild the
 * three-day adapter before notifying the view model. Pull-to-refresh and its spinner go through
 * the activity-scoped RefreshViewModel.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.crazylegend.common.getTAG
import com.crazylegend.viewpager2.onPageScrollStateChanged
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.transition.MaterialFadeThrough
import com.google.android.material.transition.MaterialSharedAxis
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.const_.calendarEnd
import com.ralmelor.familydaily.const_.calendarStart
import com.ralmelor.familydaily.databinding.FragmentMealPlanBinding
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.ext.toCalendar
import com.ralmelor.familydaily.ext.utcCalendar
import com.ralmelor.familydaily.presentation.main.RefreshViewModel
import com.ralmelor.familydaily.presentation.main.ui.home.CreateUiState
import com.ralmelor.familydaily.presentation.main.ui.home.HomeViewModel
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.more.MealPlanMoreFragment
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.BaseCalendarPagerAdapter
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.ThreeDaysPagerHelper
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.day.CalendarPagerAdapter
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.three_days.CalendarThreeDaysPagerAdapter
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.week.CalendarWeekPagerAdapter
import com.ralmelor.familydaily.presentation.payments.all_plans.showAllPlansDialog
import com.ralmelor.familydaily.utils.time.format
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Fragment::class)
class MealPlanFragment : Hilt_MealPlanFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentMealPlanBinding? = null
    private val binding get() = _binding!!
    private val viewModel: MealPlanViewModel by viewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val refreshViewModel: RefreshViewModel by activityViewModels()

    /**
     * Last date rendered from state, in millis; it anchors the three-day adapter and sets the
     * start position whenever the view type changes. It stays 0 until the first date state
     * arrives.
     */
    private var date = 0L
    /**
     * Last pager index computed here; the onPageSelected parameter of the same name shadows it
     * inside the callback.
     */
    private var position = 0

    /**
     * Assigned first by renderMealPlanViewTypeState once a non-null view type arrives; the date
     * render and page callback check isInitialized because they can run before that.
     */
    private lateinit var pagerAdapter: BaseCalendarPagerAdapter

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
    ): View {
        _binding = FragmentMealPlanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        observeUpdates()

    }

    private fun initUi() {
        initToolbar()
        initSwipeRefresh()

        binding.viewPager2.apply {
            // Keeps two built pages on each side of the visible one.
            offscreenPageLimit = 2
            onPageScrollStateChanged {
                // Pull-to-refresh is enabled only while the pager is idle, so it cannot trigger
                // during a horizontal drag or settle.
                binding.swipeRefresh.isEnabled = it == ViewPager2.SCROLL_STATE_IDLE
            }
        }
    }

    private fun initToolbar() {
        binding.toolbar.setOnMenuItemClickListener {
            when(it.itemId) {
                R.id.meal_plan_view -> {
                    MealPlanMoreFragment().run {
                        show(this@MealPlanFragment.requireActivity().supportFragmentManager, getTAG())
                    }
                    true
                }
                R.id.meal_plan_today -> {
                    // The three-day adapter is rebuilt around today before the view model moves to
                    // today, so the later date state finds the pager already on the right page.
                    updatePagerAdapterForTodayWorkAround()
                    viewModel.today()
                    true
                }
                R.id.meal_plan_share -> {
                    //TODO: Share meal plan
                    true
                }
                else -> false
            }
        }
    }

    private fun updatePagerAdapterForTodayWorkAround() {
        // Only the three-day adapter takes a start date at construction, so its positions depend
        // on that anchor; day and week adapters are left in place.
        if (pagerAdapter.helper is ThreeDaysPagerHelper) {
            val todayInMillis = utcCalendar().timeInMillis
            pagerAdapter = CalendarThreeDaysPagerAdapter(
                childFragmentManager,
                lifecycle,
                todayInMillis
            )
            binding.viewPager2.run {
                // The callback is detached while the adapter is swapped and the page set
                // programmatically, so those changes are not reported to the view model as a
                // swipe; it is attached again afterwards.
                unregisterOnPageChangeCallback(onPageChangeCallback)
                adapter = pagerAdapter
                position = pagerAdapter.helper.getPosition(utcCalendar())
                setCurrentItem(position, false)
                registerOnPageChangeCallback(onPageChangeCallback)
            }
        }
    }

    private fun initSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            refreshViewModel.refresh()
        }
    }

    private fun observeUpdates() {
        observeShouldShowSubscription()
        observeDateState()
        observeDateFormattedState()
        observeTodayState()
        observeIsRefreshingState()
        observeMealPlanViewTypeState()
        observeCreateMealPlanState()
    }

    private fun observeShouldShowSubscription() {
        viewModel.mealPlanUiState
            .map { it.showSubscription }
            .distinctUntilChanged()
            .onEach {
                // Only a true value acts, and distinctUntilChanged keeps repeated true values from
                // reopening the dialog. The screen is popped first, and the dialog callback
                // navigates back to the meal plan destination.
                if (it) {
                    val navController = findNavController().apply {
                        popBackStack()
                    }
                    showAllPlansDialog {
                        navController.navigate(R.id.navigation_meal_plan)
                    }
                }
            }.launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeDateState() {
        viewModel.mealPlanUiState
            .map { it.date }
            .distinctUntilChanged()
            .onEach {
                renderDateState(it)
            }.launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeDateFormattedState() {
        viewModel.mealPlanUiState
            .map { it.formattedDate }
            .distinctUntilChanged()
            .onEach {
                renderDateFormattedState(it)
            }.launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeTodayState() {
        viewModel.mealPlanUiState
            .map { it.isMoveToday }
            .distinctUntilChanged()
            .onEach {
                renderToday(it)
            }.launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeIsRefreshingState() {
        refreshViewModel.isRefreshingState
            .onEach {
                renderIsRefreshingState(it)
            }.launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Null view types are skipped, so no adapter exists until the view model supplies one.
     * Orientation is requested before the adapter is rebuilt.
     */
    private fun observeMealPlanViewTypeState() {
        viewModel.mealPlanUiState
            .mapNotNull { it.mealPlanViewType }
            .distinctUntilChanged()
            .onEach {
                renderRequestedOrientation(it)
                renderMealPlanViewTypeState(it)
            }.launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Consumes meal-plan create events by marking them shown on the shared home view model;
     * nothing is rendered here.
     */
    private fun observeCreateMealPlanState() {
        homeViewModel.createUiState
            .filter { it == CreateUiState.MealPlan }
            .onEach { homeViewModel.onCreateShown() }
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Stores the date, rebinds the date label to open the picker at that date, and moves the pager
     * if an adapter exists. For example, if the helper maps the date to position 5 and a swipe
     * already left the pager on 5, setCurrentItem is skipped.
     */
    private fun renderDateState(state: Long) {
        Log.d(getTAG(), "render date $state")
        date = state

        binding.date.setOnClickListener {
           // The listener captures this state value, so the picker always opens on the most
           // recently rendered date.
           showDatePicker(state)
        }

        if (::pagerAdapter.isInitialized) {
            binding.viewPager2.run {
                position = pagerAdapter.helper.getPosition(state.toCalendar())

                val currentDate = pagerAdapter.helper.getDate(position)

                Log.d(
                    this@MealPlanFragment.getTAG(),
                    "$position ${
                        currentDate.timeInMillis.format("dd/MM/yyyy")
                    } ${date.format("dd/MM/yyyy")}"
                )

                if (currentItem != position) {
                    setCurrentItem(position, false)
                }
            }
        }
    }

    private fun renderMealPlanViewTypeState(state: MealPlanViewType) {
        Log.d(getTAG(), "render meal plan")
        // A new adapter is built for each distinct view type. The three-day variant is anchored on
        // the stored date, which is still 0 if no date state has been rendered yet.
        pagerAdapter = when (state) {
            MealPlanViewType.DAY -> CalendarPagerAdapter(childFragmentManager, lifecycle)
            MealPlanViewType.WEEK -> CalendarWeekPagerAdapter(childFragmentManager, lifecycle)
            MealPlanViewType.THREE_DAYS -> CalendarThreeDaysPagerAdapter(
                childFragmentManager,
                lifecycle,
                date
            )
        }

        binding.viewPager2.run {
            unregisterOnPageChangeCallback(onPageChangeCallback)
            adapter = pagerAdapter
            // The start position comes from the stored date, so switching views keeps the same day
            // in view.
            position = pagerAdapter.helper.getPosition(date.toCalendar())
            invalidate()
            Log.d(this@MealPlanFragment.getTAG(), "$position ${date.format("dd/MM/yyyy")}")
            // Passing false jumps straight to the page without a scroll animation, so no
            // intermediate pages are selected.
            setCurrentItem(position, false)
            registerOnPageChangeCallback(onPageChangeCallback)
        }
    }

    private fun renderRequestedOrientation(state: MealPlanViewType) {
        requireActivity().requestedOrientation = when (state) {
            // Only the week view allows rotation; every other view locks the activity to portrait.
            MealPlanViewType.WEEK -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            else -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    private fun renderDateFormattedState(state: String) {
        binding.date.text = state
    }

    private fun renderToday(state: Boolean) {
        binding.toolbar.menu.findItem(R.id.meal_plan_today).isVisible = state
    }

    private fun showDatePicker(state: Long) {
        // Selectable dates are limited to the range between calendarStart and calendarEnd, and the
        // picker opens preselected on the passed date.
        val constraints = CalendarConstraints.Builder()
            .setStart(calendarStart.timeInMillis)
            .setEnd(calendarEnd.timeInMillis)
            .build()
        MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(constraints)
            .setTitleText(R.string.meal_plan_set_meal_date)
            .setSelection(state)
            .build()
            .apply {
                addOnPositiveButtonClickListener {
                    // The adapter is rebuilt before the view model is told, matching the order
                    // used by the today action.
                    updatePagerAdapterAfterDatePickedWorkAround(it)
                    viewModel.onDatePicked(it)
                }
            }
            .run {
                // Shown on the child fragment manager, so the picker is tied to this fragment.
                show(this@MealPlanFragment.childFragmentManager, this@MealPlanFragment.getTAG())
            }
    }

    private fun updatePagerAdapterAfterDatePickedWorkAround(selectedDate: Long) {
        // The selected value is the picker's millis selection; it becomes the new three-day anchor
        // and is then converted to a pager position.
        if (pagerAdapter.helper is ThreeDaysPagerHelper) {
            pagerAdapter = CalendarThreeDaysPagerAdapter(
                childFragmentManager,
                lifecycle,
                selectedDate
            )
            binding.viewPager2.run {
                unregisterOnPageChangeCallback(onPageChangeCallback)
                adapter = pagerAdapter
                position = pagerAdapter.helper.getPosition(selectedDate.toCalendar())
                setCurrentItem(position, false)
                registerOnPageChangeCallback(onPageChangeCallback)
            }
        }
    }

    private fun renderIsRefreshingState(isRefreshing: Boolean) {
        binding.swipeRefresh.isRefreshing = isRefreshing
    }

    /**
     * Converts the selected page index to a date through the current adapter's helper and reports
     * it as a swipe; it is unregistered during programmatic adapter swaps.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (::pagerAdapter.isInitialized) {
                viewModel.onSwipeDateChanged(pagerAdapter.helper.getDate(position))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Resets the activity to portrait so an unlocked orientation from the week view does not
        // outlive this screen.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
