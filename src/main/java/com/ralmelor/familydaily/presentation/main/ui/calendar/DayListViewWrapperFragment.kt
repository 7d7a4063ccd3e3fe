/*
 * Hosts a fragment whose view comes from an inflated binding and which tracks the date held in
 * Calendar2ViewModel's UI state. Once the view exists it runs UI setup and then subscribes to the
 * state flow, copying each new date into currentDate.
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
import com.ralmelor.familydaily.databinding.FragmentCalendarWrapperDayListBinding
import com.ralmelor.familydaily.ext.clearTime
import com.ralmelor.familydaily.ext.launchWhenStarted
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Fragment::class)
class DayListViewWrapperFragment : Hilt_DayListViewWrapperFragment() {
    private var position: Int = 0

    private val binding: FragmentCalendarWrapperDayListBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * Obtained with viewModels(), so this ViewModel belongs to this fragment and is not shared
     * with a parent fragment or activity.
     */
    private val viewModel: Calendar2ViewModel by viewModels()

    private var currentDate: Long = System.currentTimeMillis().clearTime()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameLayout {
        // Declaring FrameLayout as the return type only compiles because the binding's root view
        // is a FrameLayout.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
        observeUpdates()
    }

    private fun observeUpdates() {
        observeDateState()
    }

    private fun observeDateState() {
        // Because of distinctUntilChanged, a state emission that repeats the previous date never
        // reaches renderDateState.
        viewModel.uiState
            .map { it.date }
            .distinctUntilChanged()
            .onEach(::renderDateState)
            .launchWhenStarted(lifecycleScope)
    }

    private fun renderDateState(state: Long) {
        currentDate = state
    }

    private fun initUi() {

    }
}
