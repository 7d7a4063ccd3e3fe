/*
 * Keeps a ViewPager2 of per-day pages and the shared Calendar2ViewModel date in step in both
 * directions. Date emissions from the view model's uiState are turned into a pager position and
 * applied only when the pager shows a different page. Page selections go the other way: they are
 * turned back into a date and sent to onDateChanged. onViewCreated sets up the pager before it
 * starts observing the date.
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
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.ext.toCalendar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Fragment::class)
class IndividualViewWrapperFragment : Hilt_IndividualViewWrapperFragment() {

    /**
     * The delegate inflates the binding itself, so onCreateView only returns its root.
     */
    private val binding: FragmentCalendarDayFamilyWrapperBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * Lazy, so childFragmentManager and lifecycle are first read when the pager is set up, not
     * while the fragment is being constructed.
     */
    private val dayIndividualViewAdapter by lazy {
        dayIndividualViewAdapter(childFragmentManager, lifecycle)
    }

    private val viewModel by viewModels<Calendar2ViewModel>()

    private var currentDate: Long = System.currentTimeMillis().clearTime()
    private var position = 0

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
        binding.viewPager.apply {
            adapter = dayIndividualViewAdapter
            // Keeps two pages on each side of the current one alive, so nearby days are already
            // built when swiping.
            offscreenPageLimit = 2
            registerOnPageChangeCallback(onPageChangeCallback)
        }
    }

    private fun observeUpdates() {
        observeDateState()
    }

    private fun observeDateState() {
        // Only the date is watched, and equal dates in a row are dropped, so other uiState changes
        // never move the pager.
        viewModel.uiState
            .map { it.date }
            .distinctUntilChanged()
            .onEach(::renderDateState)
            .launchWhenStarted(lifecycleScope)
    }

    private fun renderDateState(state: Long) {
        currentDate = state

        position = dayIndividualViewAdapter.helper.getPosition(state.toCalendar())
        // Stops a swipe from being applied twice. If the user swipes to page 5, onPageSelected
        // sends that date, the view model emits it, and getPosition gives 5 again, which matches
        // currentItem, so the pager is not moved.
        if (binding.viewPager.currentItem != position) {
            binding.viewPager.moveToDate(state)
        }
    }

    /**
     * This is a property initializer, so it already exists when initPagers registers it.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            viewModel.onDateChanged(dayIndividualViewAdapter.helper.getDate(position).timeInMillis)
        }
    }

}
