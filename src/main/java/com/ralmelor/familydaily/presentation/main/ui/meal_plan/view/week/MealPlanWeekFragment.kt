/*
 * Shows a week of meals in a different form for each screen orientation. In portrait it uses a
 * list of days, and in landscape a grid of meal types across days. The orientation is sent to the
 * view model in onCreate. The view then attaches the adapter matching that orientation and
 * collects the date and meal plan flows. Every click path opens the meal details screen. A meal
 * time change goes through a time picker and is reported back to the view model.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.week

import android.content.res.Configuration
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
import com.crazylegend.common.TAG
import com.google.android.material.timepicker.MaterialTimePicker
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentMealPlanWeekBinding
import com.ralmelor.familydaily.ext.dp
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.ext.toCalendar
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.showMealsDetails
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.three_days.adapter.MealDatesAdapter
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.three_days.adapter.MealPlanTypeDaysAdapter
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.week.adapter.MealPlanWeekDaysAdapter
import com.ralmelor.familydaily.ui.model.meal.MealItemMiniUi
import com.ralmelor.familydaily.ui.model.meal.MealMiniUi
import com.ralmelor.familydaily.ui.test.VerticalSpaceItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import java.util.Calendar

/**
 * Any orientation other than portrait, including undefined, counts as landscape.
 */
internal fun Fragment.isPortraitMode(): Boolean =
    resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

@AndroidEntryPoint(Fragment::class)
open class MealPlanWeekFragment : Hilt_MealPlanWeekFragment() {
    protected val binding: FragmentMealPlanWeekBinding by viewBinding(
        CreateMethod.INFLATE
    )
    private val viewModel: MealPlanWeekViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated starts collecting viewModel's flows.
        viewModel.updateScreenMode(isPortraitMode())
    }

    /**
     * The View argument is ignored; only the meal's id, type and date are passed to the details
     * screen.
     */
    private var onAddDish: (MealMiniUi, View) -> Unit = { mealMiniUi, _ ->
        showMealsDetails {
            mealId { mealMiniUi.id }
            mealType { mealMiniUi.type }
            date { mealMiniUi.date }
        }
    }

    /**
     * The clicked item is ignored, so the same meal-level details open as for onAddDish.
     */
    private val onMealItemClick: (MealMiniUi, MealItemMiniUi) -> Unit =
        { mealMiniUi, mealItemMiniUi ->
            showMealsDetails {
                mealId { mealMiniUi.id }
                mealType { mealMiniUi.type }
                date { mealMiniUi.date }
            }
        }

    private var onMealTimeChanged: (MealMiniUi) -> Unit = {
        showMealTimePicker(it)
    }

    /**
     * Only the date is passed, with no meal id or type.
     */
    private val onAddDishes: (Long) -> Unit = { date ->
        showMealsDetails {
            date { date }
        }
    }

    /**
     * The lazy adapters live as long as the fragment, not its view. A recreated view reattaches
     * the same instances.
     */
    private val mealDatesAdapter by lazy {
        MealDatesAdapter(false)
    }

    private val mealPlanWeekDaysAdapter by lazy {
        MealPlanWeekDaysAdapter(
            onMealTimeChanged,
            onAddDishes,
            onMealItemClick
        )
    }
    private val mealPlanTypeDaysAdapter by lazy {
        MealPlanTypeDaysAdapter(false, onAddDish, onMealItemClick)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A picker restored after recreation has lost its confirm listener, so it is closed
        // rather than left to confirm nothing.
        (childFragmentManager.findFragmentByTag(TAG) as? MaterialTimePicker)?.dismiss()
        initUi()
        observeUpdates()
    }

    /**
     * initDates and initMeals must run before observeUpdates so that state is submitted to
     * attached adapters.
     */
    private fun initUi() {
        initDates()
        initMeals()
    }

    private fun initDates() {
        // dates exists only in some layout variants, so the date strip is set up only where it is
        // present.
        binding.dates?.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false
            )
            adapter = mealDatesAdapter
        }
    }

    private fun initMeals() {
        binding.meals.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The adapter chosen here must match the variant of MealPlanWeekUiState.
            // renderMealPlanState submits Portrait data only to mealPlanWeekDaysAdapter and
            // Landscape data only to mealPlanTypeDaysAdapter.
            adapter = if (isPortraitMode()) mealPlanWeekDaysAdapter else mealPlanTypeDaysAdapter
            if (isPortraitMode())
                addItemDecoration(VerticalSpaceItemDecoration(16.dp.toInt()))
        }
    }

    private fun observeUpdates() {
        observeDateState()
        observeMealPlanState()
    }

    private fun observeDateState() {
        viewModel.dateState
            .onEach {
                renderDatesState(it)
            }
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeMealPlanState() {
        viewModel.weekMealPlanState
            .onEach {
                renderMealPlanState(it)
            }
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun renderDatesState(state: List<Long>) {
        mealDatesAdapter.submitList(state)
    }

    private fun renderMealPlanState(state: MealPlanWeekUiState) {
        // The when has no else branch, so adding a subclass to the sealed MealPlanWeekUiState
        // makes this fail to compile until it is handled.
        when (state) {
            is MealPlanWeekUiState.Portrait ->
                mealPlanWeekDaysAdapter.submitList(state.data) {
                    // The scroll runs in the commit callback, after the diff has been applied, so
                    // scrollTo refers to a position that already exists.
                    binding.meals.scrollToPosition(state.scrollTo)
                }
            is MealPlanWeekUiState.Landscape -> {
                // Set before submitList, so mealsPerPage equals the number of rows in the
                // landscape data.
                mealPlanTypeDaysAdapter.mealsPerPage = state.data.size
                mealPlanTypeDaysAdapter.submitList(state.data)
            }
        }
    }

    private fun showMealTimePicker(mealMiniUi: MealMiniUi) {
        // The picker opens preset to the meal's current hour and minute.
        val picker = MaterialTimePicker.Builder()
            .setTitleText(R.string.meal_plan_set_meal_date)
            .setHour(mealMiniUi.mealTimeUi.hours)
            .setMinute(mealMiniUi.mealTimeUi.minutes)
            .build()
        picker.addOnPositiveButtonClickListener {
            // Only the hour and minute are replaced; the rest of timeForPicker is kept. For
            // example, a meal at 08:30 set to 12:15 becomes 12:15 on the same day, and its millis
            // are sent to the view model.
            val newMealTime = mealMiniUi.mealTimeUi.timeForPicker.toCalendar().apply {
                set(Calendar.HOUR_OF_DAY, picker.hour)
                set(Calendar.MINUTE, picker.minute)
            }
            viewModel.onMealTimeChanged(
                mealMiniUi.id, mealMiniUi.type, mealMiniUi.date, newMealTime.timeInMillis
            )
        }
        // The TAG lets onViewCreated find this picker after recreation.
        picker.show(childFragmentManager, TAG)
    }
}
