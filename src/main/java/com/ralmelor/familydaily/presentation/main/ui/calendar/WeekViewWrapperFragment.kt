/*
 * Keeps a ViewPager2 of week pages in step with the date held in Calendar2ViewModel, in both
 * directions. A swipe selects a page, and the page-change callback reports that page's date to the
 * view model. Dates emitted by uiState are mapped to a pager position, and the pager moves only
 * when it is not already there. The adapter's helper converts between dates and positions both
 * ways.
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
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ralmelor.familydaily.databinding.FragmentCalendarDayFamilyWrapperBinding
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.ext.toCalendar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import androidx.viewpager2.widget.ViewPager2

@AndroidEntryPoint(Fragment::class)
class WeekViewWrapperFragment : Hilt_WeekViewWrapperFragment() {

  private val binding: FragmentCalendarDayFamilyWrapperBinding by viewBinding(CreateMethod.INFLATE)
  /**
   * Built lazily on first use in initPagers, after the fragment is attached, so
   * childFragmentManager is available.
   */
  private val weekViewAdapter by lazy { weekViewAdapter(childFragmentManager, lifecycle) }
  private val viewModel: Calendar2ViewModel by viewModels()
  private var position: Int = 0

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): FrameLayout = binding.root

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
      adapter = weekViewAdapter
      // Keeps two pages on each side of the current one alive, so neighbouring weeks are ready
      // when swiping.
      offscreenPageLimit = 2
      registerOnPageChangeCallback(onPageChangeCallback)
    }
  }

  private fun observeUpdates() {
    observeDateState()
  }

  private fun observeDateState() {
    // distinctUntilChanged stops uiState changes that leave the date unchanged from re-rendering
    // the pager.
    viewModel.uiState
      .map { it.date }
      .distinctUntilChanged()
      .onEach { renderDateState(it) }
      .launchWhenStarted(lifecycleScope)
  }

  private fun renderDateState(state: Long) {
    binding
      .let { binding -> binding to weekViewAdapter.helper.getPosition(state.toCalendar()) }
      .let { (binding, position) ->
        this.position = position

        // This guard ends the round trip: a swipe sends its date to the view model, the date comes
        // back here, and the pager is already on that position, so it is not moved again.
        if (binding.viewPager.currentItem != position) {
          binding.viewPager.moveToDate(state)
        }
      }
  }

  private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
      super.onPageSelected(position)
      // Converts the selected position to its Calendar date and sends that date in milliseconds.
      viewModel.onDateChanged(weekViewAdapter.helper.getDate(position).timeInMillis)
    }
  }
}
