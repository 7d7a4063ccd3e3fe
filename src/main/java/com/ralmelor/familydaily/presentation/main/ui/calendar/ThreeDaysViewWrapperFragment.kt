/*
 * Hosts a pager of day pages and keeps its selected page in step with the date held in
 * Calendar2ViewModel, in both directions. Swiping sends the selected page's date to the view
 * model. Each new date from uiState is mapped back to a page position, and the pager moves only
 * when it is not already there. The adapter is built lazily on first use in initPagers, from the
 * currentDate value at that moment.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ralmelor.familydaily.databinding.FragmentCalendarWrapperDayFamilyBinding
import com.ralmelor.familydaily.ext.clearTime
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.ext.toCalendar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Fragment::class)
class ThreeDaysViewWrapperFragment : Hilt_ThreeDaysViewWrapperFragment() {
    private val binding: FragmentCalendarWrapperDayFamilyBinding by viewBinding(CreateMethod.INFLATE)
    /**
     * Only read when the lazy adapter is first created; renderDateState overwrites it afterwards
     * without rebuilding the adapter.
     */
    private var currentDate: Long = System.currentTimeMillis().clearTime()
    private var position = 0
    private val viewModel by viewModels<Calendar2ViewModel>()

    /**
     * Lazy so the child fragment manager and lifecycle are read once the view is being set up
     * rather than at construction.
     */
    private val threeDaysViewAdapter: ThreeDaysViewAdapter by lazy {
        threeDaysViewAdapter(
            childFragmentManager,
            lifecycle,
            currentDate
        )
    }

    /**
     * A swipe goes through the view model and comes back through uiState to renderDateState, where
     * the position check stops a second move.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            viewModel.onDateChanged(threeDaysViewAdapter.helper.getDate(position).timeInMillis)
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
        with(binding.viewPager) {
            adapter = threeDaysViewAdapter
            // Keeps two pages on each side of the current one created.
            offscreenPageLimit = 2
            registerOnPageChangeCallback(onPageChangeCallback)
        }
    }

    private fun observeUpdates() {
        observeDateState()
    }

    private fun observeDateState() {
        // distinctUntilChanged skips uiState emissions whose date is unchanged, so other state
        // changes do not move the pager.
        viewModel.uiState
            .map { it.date }
            .distinctUntilChanged()
            .onEach { renderDateState(it) }
            .launchWhenStarted(lifecycleScope)
    }

    private fun renderDateState(uiState: Long) {
        currentDate = uiState
        with(binding) {
            position = threeDaysViewAdapter.helper.getPosition(uiState.toCalendar())
            // When the date change came from a swipe, the pager already shows this position, so no
            // move is issued.
            if (viewPager.currentItem != position) {
                viewPager.moveToDate(uiState)
            }
        }
    }

}
