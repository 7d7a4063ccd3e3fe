/*
 * Hosts a ViewPager2 of day pages and keeps it in step with Calendar2ViewModel's selected date in
 * both directions. A swipe reports the page's date to the view model, and a date arriving from its
 * uiState moves the pager to the matching page. The adapter's helper converts between page
 * positions and dates. Setup in onViewCreated registers the pager first and then starts
 * collecting, tied to the lifecycle through launchWhenStarted.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import androidx.fragment.app.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.ralmelor.familydaily.databinding.FragmentCalendarDayFamilyWrapperBinding
import com.ralmelor.familydaily.ext.clearTime
import com.ralmelor.familydaily.ext.toCalendar
import com.ralmelor.familydaily.ext.launchWhenStarted

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Fragment::class)
class DayFamilyWrapperFragment : Hilt_DayFamilyWrapperFragment() {

    /**
     * Holds the page index last worked out from a view model date in renderDateState.
     */
    private var position: Int = 0
    private val binding: FragmentCalendarDayFamilyWrapperBinding by viewBinding(CreateMethod.INFLATE)
    private val dayFamilyViewAdapter by lazy {
        dayFamilyViewAdapter(
            childFragmentManager,
            this.lifecycle
        )
    }
    private val viewModel: Calendar2ViewModel by viewModels()
    /**
     * Starts as the current time with its time part cleared, and is then replaced by each date
     * that is rendered.
     */
    private var currentDate: Long = System.currentTimeMillis().clearTime()

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // The view model then emits this date back, but the pager is already on that page, so
            // renderDateState does not move it again.
            viewModel.onDateChanged(dayFamilyViewAdapter.helper.getDate(position).timeInMillis)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
        observeUpdates()
    }

    private fun initUi() {
        initPagers()
    }

    private fun initPagers() {
        binding.viewPager.run {
            adapter = dayFamilyViewAdapter
            // Keeps two pages alive on each side, so neighbouring days are already built when the
            // user swipes to them.
            offscreenPageLimit = 2
            registerOnPageChangeCallback(onPageChangeCallback)

        }
    }

    private fun observeUpdates() {
        observeDateState()
    }

    private fun observeDateState() {
        viewModel.uiState
            .map { it.date }
            .distinctUntilChanged()
            .onEach(::renderDateState)
            .launchWhenStarted(lifecycleScope)
    }

    private fun renderDateState(state: Long) {
        currentDate = state


        binding.run {
            position = dayFamilyViewAdapter.helper.getPosition(state.toCalendar())
            // Moves the pager only when the date maps to a page other than the current one, which
            // stops a swipe from bouncing back through the view model.
            if (viewPager.currentItem != position) {
                viewPager.moveToDate(state)
            }
        }
    }
}
