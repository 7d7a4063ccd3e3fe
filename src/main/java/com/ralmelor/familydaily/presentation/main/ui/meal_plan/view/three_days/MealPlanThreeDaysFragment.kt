/*
 * Shows a meal plan as a horizontal strip of dates above a vertical list of meal rows, each list
 * fed by its own view model flow. onViewCreated attaches both RecyclerViews and their adapters
 * first, then starts collecting, so every render call finds an adapter in place. Both click
 * callbacks open meal details with the meal's id, type and date; an item click also passes the
 * dish id.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.three_days

import androidx.fragment.app.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ralmelor.familydaily.databinding.FragmentMealPlan3DaysBinding
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.showMealsDetails
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.three_days.adapter.MealDatesAdapter
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.three_days.adapter.MealPlanTypeDaysAdapter
import com.ralmelor.familydaily.ui.model.meal.MealItemMiniUi
import com.ralmelor.familydaily.ui.model.meal.MealMiniUi
import com.ralmelor.familydaily.ui.model.meal.MealPlanTypeDaysUi
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Fragment::class)
open class MealPlanThreeDaysFragment :
    Hilt_MealPlanThreeDaysFragment() {

    /**
     * Inflated by the delegate itself, so onCreateView only returns its root.
     */
    protected val binding by viewBinding<FragmentMealPlan3DaysBinding>(CreateMethod.INFLATE)

    private val viewModel by viewModels<MealPlanThreeDaysViewModel>()

    /**
     * The clicked View is ignored, and no dish id is passed, so details open for the whole meal.
     */
    private var onAddDish : (MealMiniUi, View) -> Unit =  { mealMiniUi, _ ->
        showMealsDetails {
            mealId { mealMiniUi.id }
            mealType { mealMiniUi.type }
            date { mealMiniUi.date }
        }
    }

    private val mealDatesAdapter = MealDatesAdapter()

    /**
     * Must be declared before the adapter below, since property initializers run in order.
     */
    private val onMealItemClick : (MealMiniUi, MealItemMiniUi) -> Unit = { mealMiniUi, mealItemMiniUi ->
        showMealsDetails {
            mealId { mealMiniUi.id }
            mealType { mealMiniUi.type }
            date { mealMiniUi.date }
            dishId { mealItemMiniUi.id }
        }
    }

    /**
     * Declared after both callbacks so they are already set when this initializer reads them;
     * declared any earlier, it would receive null.
     */
    private var mealPlanTypeDaysAdapter = MealPlanTypeDaysAdapter(
        onAddDish = onAddDish,
        onMealItemClick = onMealItemClick
        )

    private fun initUi() {
        initDates()
        initMeals()
    }

    private fun initDates() {
        // Dates scroll sideways in normal order.
        binding.dates.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.dates.adapter = mealDatesAdapter
    }

    private fun initMeals() {
        binding.meals.layoutManager = LinearLayoutManager(requireContext())
        binding.meals.adapter = mealPlanTypeDaysAdapter
    }

    private fun observeUpdates() {
        observeDateState()
        observeMealsState()
    }

    private fun observeDateState() {
        // Tied to the view's lifecycle scope, so collection stops with the view rather than the
        // fragment.
        viewModel.dateState.onEach {
            renderDatesState(it)
        }.launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeMealsState() {
        viewModel.mealsState.onEach {
            renderMealsState(it)
        }.launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun renderDatesState(state: List<Long>) {
        mealDatesAdapter.submitList(state)
    }

    private fun renderMealsState(state: List<MealPlanTypeDaysUi>) {
        // A changed page size needs a fresh adapter
        if (mealPlanTypeDaysAdapter.mealsPerPage != state.size) {
            // With a current mealsPerPage of 3 and a new list of 5 entries, this builds an adapter
            // with mealsPerPage 5; a later list of 5 takes the else branch and reuses it.
            mealPlanTypeDaysAdapter = MealPlanTypeDaysAdapter(
                onAddDish = onAddDish,
                onMealItemClick = onMealItemClick
            ).apply { mealsPerPage = state.size }

            // The new adapter must be attached before the list is submitted so its rows are bound
            // to the RecyclerView.
            binding.meals.adapter = mealPlanTypeDaysAdapter

            mealPlanTypeDaysAdapter.submitList(state)
        } else {
            mealPlanTypeDaysAdapter.submitList(state)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        observeUpdates()
    }
}
