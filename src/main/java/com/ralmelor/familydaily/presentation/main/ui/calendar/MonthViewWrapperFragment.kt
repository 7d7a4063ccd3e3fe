/*
 * Shows a ViewPager2 of month pages and keeps the visible page in step with the date held in
 * Calendar2ViewModel's uiState, in both directions. A swipe makes the page-change callback turn
 * the page index into a date through the adapter's helper and pass it to the view model. A new
 * date in the state is turned back into an index and the pager moves only if it is on another
 * page. This stops a swipe from making the pager move again.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import androidx.fragment.app.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ralmelor.familydaily.databinding.FragmentCalendarWrapperMonthBinding
import com.ralmelor.familydaily.ext.clearTime
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.ext.toCalendar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Fragment::class)
class MonthViewWrapperFragment : Hilt_MonthViewWrapperFragment() {
    private var position = 0

    private val binding by viewBinding<FragmentCalendarWrapperMonthBinding>(CreateMethod.INFLATE)

    /**
     * Built lazily on first use, so it is created after childFragmentManager and lifecycle are
     * available.
     */
    private val monthViewAdapter by lazy {
        monthViewAdapter(childFragmentManager, lifecycle)
    }
    private val viewModel by viewModels<Calendar2ViewModel>()

    /**
     * Starts as the current time passed through clearTime, and each rendered state replaces it.
     */
    private var currentDate = System.currentTimeMillis().clearTime()

    // region Lifecycle

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The pager needs its adapter before observation starts, because renderDateState uses
        // monthViewAdapter and can move the pager.
        initUi()
        observeUpdates()
    }

    // endregion

    // region UI initialization

    private fun initUi() {
        initPagers()
    }

    private fun initPagers() = binding.viewPager.run {
        adapter = monthViewAdapter
        // Keeps two pages on each side of the current one alive, so nearby months stay created
        // while swiping.
        offscreenPageLimit = 2

        registerOnPageChangeCallback(onPageChangeCallback)
    }

    // endregion

    // region Observers

    private fun observeUpdates() {
        observeDateState()
    }

    private fun observeDateState() {
        // Only the date part of the state is watched, and distinctUntilChanged drops repeated
        // dates, so other state changes do not move the pager.
        viewModel.uiState
            .map { it.date }
            .distinctUntilChanged()
            .onEach { renderDateState(it) }
            .launchWhenStarted(lifecycleScope)
    }

    // endregion

    // region Renders

    private fun renderDateState(state: Long) {
        currentDate = state
        position = monthViewAdapter.helper.getPosition(state.toCalendar())
        // After a swipe, the date sent back from onPageSelected maps to the page already shown, so
        // moveToDate is skipped.
        if (binding.viewPager.currentItem != position)
            binding.viewPager.moveToDate(state)
    }

    // endregion

    // region Callbacks

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Any selected page, whether swiped to or reached through moveToDate, sends its date
            // to the view model.
            viewModel.onDateChanged(monthViewAdapter.helper.getDate(position).timeInMillis)
        }
    }

    // endregion
}
