/*
 * Shows a bottom sheet listing meal plan view types. The view model's UI state is narrowed to its
 * list of views, deduplicated, and submitted to the adapter while the fragment is started. Tapping
 * an entry sends the choice back to the view model and dismisses the sheet.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.more

import androidx.fragment.app.Fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.ralmelor.familydaily.databinding.FragmentMealPlanMoreBinding
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.more.adapter.MealPlanViewsAdapter
import com.ralmelor.familydaily.ui.model.meal.MealPlanViewUi

import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.ContentBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(ContentBottomSheetDialogFragment::class)
class MealPlanMoreFragment : Hilt_MealPlanMoreFragment() {

    /**
     * Inflates its own layout instead of binding to an existing view; its root is what wrapBinding
     * returns.
     */
    private val binding by viewBinding<FragmentMealPlanMoreBinding>(CreateMethod.INFLATE)

    private val viewModel by viewModels<MealPlanMoreViewModel>()

    // Selecting a view type updates the plan and closes the sheet.
    private val mealPlanViewsAdapter = MealPlanViewsAdapter {
        viewModel.updateMealPlanViewType(it)
        dismiss()
    }

    override fun wrapBinding() = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before observing starts, so the first emitted list goes to a
        // RecyclerView that already has its adapter.
        initUi()
        observeUpdates()
    }

    private fun initUi() {
        initMealPlanViews()
    }

    private fun initMealPlanViews() = with(binding) {
        calendarViews.layoutManager = LinearLayoutManager(requireContext())
        calendarViews.adapter = mealPlanViewsAdapter
    }

    private fun observeUpdates() {
        observeMealPlanViewsState()
    }

    private fun observeMealPlanViewsState() = viewModel
        .mealPlanMoreUiState
        .map { it.mealPlanViews }
        .distinctUntilChanged()
        .onEach(::renderMealPlanViewsState)
        .launchWhenStarted(lifecycleScope)

    private fun renderMealPlanViewsState(state: List<MealPlanViewUi>) {
        mealPlanViewsAdapter.submitList(state)
    }
}
