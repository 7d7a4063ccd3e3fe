/*
 * Shows one row per day of a meal-plan week, and each row nests a MealWeekDayMealsAdapter list of
 * that day's meals. Meal-time and meal-item clicks from the nested list go straight to this
 * adapter's constructor callbacks. Add-dish clicks send the day's date. A partial rebind carrying
 * a Bundle payload redraws only the date or the meals part of a row. Each holder keeps its current
 * day in a lateinit field that its click listeners read, so a holder must be bound before any
 * click.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.week.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.ralmelor.familydaily.databinding.ItemMealWeekDayBinding
import com.ralmelor.familydaily.ext.formatDate
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.adapters.diff_utils.MealPlanDayUiDiffUtil
import com.ralmelor.familydaily.ui.model.meal.MealItemMiniUi
import com.ralmelor.familydaily.ui.model.meal.MealMiniUi
import com.ralmelor.familydaily.ui.model.meal.MealPlanDayUi

class MealPlanWeekDaysAdapter(
    private val onMealTimeChanged: (MealMiniUi) -> Unit,
    private val onAddDish: (Long) -> Unit,
    private val onMealItemClick: (MealMiniUi, MealItemMiniUi) -> Unit
) : ListAdapter<MealPlanDayUi, MealPlanWeekDaysAdapter.MealWeekDayViewHolder>(MealPlanDayUiDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MealWeekDayViewHolder {
        val binding = ItemMealWeekDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MealWeekDayViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MealWeekDayViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }

    /**
     * RecyclerView also calls this overload with an empty payload list for full binds, and the
     * holder handles that case.
     */
    override fun onBindViewHolder(
        holder: MealWeekDayViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val item = getItem(position)
        holder.onBind(item, payloads)
    }

    inner class MealWeekDayViewHolder(private val binding: ItemMealWeekDayBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * This is set on every bind. Listeners created once in init read it at click time, so they
         * act on the currently bound day, not the day the holder was created for.
         */
        private lateinit var item: MealPlanDayUi

        /**
         * Each holder owns one nested adapter and reuses it for whatever day it shows. Because the
         * class is inner, these lambdas reach the outer adapter's callbacks.
         */
        private val mealWeekDayMealsAdapter = MealWeekDayMealsAdapter(onMealTimeChanged = {
            onMealTimeChanged(it)
        }, onMealClick = { meal, itemMeal ->
            onMealItemClick(meal, itemMeal)
        })

        init {
            binding.meals.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mealWeekDayMealsAdapter
            }
            // The button and the whole row both report the same date.
            binding.addDishes.setOnClickListener {
                onAddDish(item.date)
            }
            binding.root.setOnClickListener {
                onAddDish(item.date)
            }
        }

        fun onBind(item: MealPlanDayUi) {
            this.item = item

            renderDate()
            renderMeals()

            // The transition name is "image-" followed by the date, so it is unique per date.
            ViewCompat.setTransitionName(binding.root, "image-${item.date}")
        }

        fun onBind(item: MealPlanDayUi, payloads: List<Any>) {
            this.item = item

            if (payloads.isEmpty()) {
                onBind(item)
            } else {
                // Only the first payload is read. If it is not a Bundle, the method returns and
                // the row keeps what it last showed.
                val payload = payloads.firstOrNull() as? Bundle ?: return

                // The keys are matched as plain strings, so whatever builds the Bundle must use
                // exactly these strings.
                if (payload.containsKey("key_meal_plan_day_payloads_date")) {
                    renderDate()
                }
                if (payload.containsKey("key_meal_plan_day_payloads_meals")) {
                    renderMeals()
                }
            }
        }

        private fun renderDate() {
            binding.dayOfWeek.text = item.date.formatDate("EEEE")
        }

        private fun renderMeals() {
            mealWeekDayMealsAdapter.submitList(item.meals)

            // The add-dishes view is visible only for a day without meals: an empty list shows it,
            // and one meal hides it.
            binding.addDishes.visibleIfTrueGoneOtherwise(item.meals.isEmpty())
        }
    }

}
