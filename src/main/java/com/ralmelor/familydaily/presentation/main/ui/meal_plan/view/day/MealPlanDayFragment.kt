/*
 * Shows one day of a meal plan: a date header and a list of meals, each fed by its own view-model
 * flow launched on the view lifecycle scope. The adapter's callbacks connect the list to the rest
 * of the screen. Changing a meal's time opens a time picker whose confirmed value goes back to the
 * view model. Adding or tapping a dish opens the meal details screen with the meal's id, type and
 * date. When the number of meals changes, the adapter is replaced, so the callbacks live in fields
 * and are passed to each new adapter.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.day

import androidx.fragment.app.Fragment

import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.common.getTAG
import com.google.android.material.timepicker.MaterialTimePicker
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentMealPlanDayBinding
import com.ralmelor.familydaily.enums.MealType
import com.ralmelor.familydaily.ext.getHourOfDay
import com.ralmelor.familydaily.ext.getMinute
import com.ralmelor.familydaily.ext.isToday
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.ext.toCalendar
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.showMealsDetails
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.day.adapter.MealDayAdapter
import com.ralmelor.familydaily.ui.model.meal.MealItemMiniUi
import com.ralmelor.familydaily.ui.model.meal.MealMiniUi
import com.ralmelor.familydaily.utils.time.format
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Fragment::class)
class MealPlanDayFragment : Hilt_MealPlanDayFragment() {

    protected val binding: FragmentMealPlanDayBinding by viewBinding(CreateMethod.INFLATE)

    private val viewModel: MealPlanDayViewModel by viewModels()

    /**
     * Opens the picker at the meal's current time; every adapter built here gets this same lambda.
     */
    private var onMealTimeChanged: (
        mealId: String, mealType: MealType, mealTime: Long
    ) -> Unit = { mealId, mealType, mealTime ->
        showMealTimePicker(mealId, mealType, mealTime)
    }

    private var onAddDish: (
        meal: MealMiniUi, view: View
    ) -> Unit = { meal, _ ->
        showMealsDetails {
            mealId { meal.id }
            mealType { meal.type }
            date { meal.date }
        }
    }

    private val onMealItemClick: (
        meal: MealMiniUi, mealItem: MealItemMiniUi
    ) -> Unit = { meal, mealItem ->
        showMealsDetails {
            mealId { meal.id }
            mealType { meal.type }
            date { meal.date }
            dishId { mealItem.id }
        }
    }

    /**
     * Property initializers run in declaration order, so this must stay below the three callback
     * fields; placed above them, it would receive uninitialized (null) references.
     */
    private var mealDayAdapter = MealDayAdapter(
        onMealTimeChanged = onMealTimeChanged,
        onAddDish = onAddDish,
        onMealItemClick = onMealItemClick
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): LinearLayout {
        // The delegate inflates the binding on first access, so the view hierarchy is created here
        // and not in the constructor.
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A picker restored after recreation has lost its confirm listener, so it is closed
        // rather than left to confirm nothing.
        (childFragmentManager.findFragmentByTag(getTAG(this)) as? MaterialTimePicker)?.dismiss()
        initUi()
        observeUpdates()
    }

    private fun initUi() {
        initMeals()
    }

    private fun initMeals() = with(binding.meals) {
        layoutManager = LinearLayoutManager(requireContext())
        adapter = mealDayAdapter
    }

    private fun observeUpdates() {
        observeDateState()
        observeMealsState()
    }

    /**
     * Tied to viewLifecycleOwner rather than the fragment, so collection ends with each view
     * instance and does not outlive it.
     */
    private fun observeDateState() = viewModel.dateState
        .onEach(::renderDateState)
        .launchWhenStarted(viewLifecycleOwner.lifecycleScope)

    private fun observeMealsState() = viewModel.mealsState
        .onEach(::renderMealsState)
        .launchWhenStarted(viewLifecycleOwner.lifecycleScope)

    private fun renderDateState(state: Calendar) = with(binding.date) {
        // Formats the weekday with the "EE" pattern and keeps its first two characters, e.g. "Mon"
        // becomes "Mo" in an English locale.
        dayOfWeek.text = state.timeInMillis.format("EE").substring(0, 2)
        day.text = state.get(Calendar.DAY_OF_MONTH).toString()

        // Only today's date is shown in bold; every other day uses the normal style.
        val style = if (state.isToday()) Typeface.BOLD else Typeface.NORMAL
        dayOfWeek.setTypeface(null, style)
        day.setTypeface(null, style)
    }

    private fun renderMealsState(state: List<MealMiniUi>) {
        // Adapters are sized by meal count, so a count change needs a new adapter. For example,
        // going from 3 meals to 4 builds a new adapter with mealsPerPage 4. With the same count,
        // the existing adapter just receives the new list.
        if (mealDayAdapter.mealsPerPage != state.size) {
            mealDayAdapter = MealDayAdapter(
                onMealTimeChanged, onAddDish, onMealItemClick
            )
            // Set before the adapter is attached, so its first bind already sees the new count.
            mealDayAdapter.mealsPerPage = state.size
            binding.meals.adapter = mealDayAdapter
            mealDayAdapter.submitList(state)
        } else {
            mealDayAdapter.submitList(state)
        }
    }


    private fun showMealTimePicker(
        mealId: String,
        mealType: MealType,
        mealTime: Long
    ) {
        val picker = MaterialTimePicker.Builder()
            .setTitleText(R.string.meal_plan_set_meal_date)
            .setHour(mealTime.getHourOfDay())
            .setMinute(mealTime.getMinute()).build()
        picker.addOnPositiveButtonClickListener {
            val calendar = mealTime.toCalendar()
            // Calendar.HOUR is the 12-hour field, while picker.hour runs 0–23. AM_PM is set last,
            // so the calendar resolves from HOUR and AM_PM, and AM adds nothing. Leniency then
            // turns 14 into 14:00. Date, seconds and milliseconds come from the original mealTime.
            calendar[Calendar.HOUR] = picker.hour
            calendar[Calendar.MINUTE] = picker.minute
            calendar[Calendar.AM_PM] = Calendar.AM
            val newTime = calendar.timeInMillis
            viewModel.onMealTimeChanged(mealId, mealType, newTime)
        }
        // Shown under the same tag that onViewCreated searches for, so a picker restored after
        // recreation is found and dismissed.
        picker.show(childFragmentManager, getTAG(this))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only logs the list's scroll state; nothing is written into outState.
        Log.d(getTAG(this), binding.meals.scrollState.toString())
    }

}
