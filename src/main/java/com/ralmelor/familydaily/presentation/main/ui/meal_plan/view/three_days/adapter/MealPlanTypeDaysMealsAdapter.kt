/*
 * Lays out one row of meal columns, one per day: three days in portrait and seven in landscape.
 * Each column's width is computed from the screen width when its view holder is created. Each
 * holder owns a nested list of the meal's items and points its click callbacks at whichever meal
 * was bound last. Binding shows the small add button when the meal has items, and the large
 * empty-state button when it has none.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.three_days.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.crazylegend.view.dp
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.ralmelor.familydaily.databinding.ItemMealPlanTypeDaysMealBinding
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.adapters.diff_utils.MealMiniUiDiffUtil
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.day.adapter.MealItemsAdapter
import com.ralmelor.familydaily.ui.model.meal.MealItemMiniUi
import com.ralmelor.familydaily.ui.model.meal.MealMiniUi
import com.ralmelor.familydaily.ui.test.VerticalSpaceItemDecoration

class MealPlanTypeDaysMealsAdapter(
    private val isPortraitMode: Boolean,
    private val mealTypeMinHeight: Int,
    private val onAddDish: (MealMiniUi, View) -> Unit,
    private val onMealItemClick: (MealMiniUi, MealItemMiniUi) -> Unit,
) : ListAdapter<MealMiniUi, MealPlanTypeDaysMealsAdapter.Meal3DaysMealDayViewHolder>(MealMiniUiDiffUtil) {

    /**
     * Assigned by the fragment before each landscape submit.
     */
    var mealsPerPage: Int = 4

    /**
     * Also used as the divisor for the column width in onCreateViewHolder.
     */
    private val daysCount: Int get() = if (isPortraitMode) 3 else 7

    /**
     * Integer division drops the remainder. For example, in portrait at density 1 on a 1080 px
     * screen: (1080 - 66 - 16) / 3 = 998 / 3 = 332 px per column.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Meal3DaysMealDayViewHolder(
        ItemMealPlanTypeDaysMealBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            // Each day column takes an equal share of the screen width minus the side paddings
            root.layoutParams =
                if (isPortraitMode) RecyclerView.LayoutParams(
                    (parent.context.resources.displayMetrics.widthPixels - 66.dp - 16.dp) / daysCount,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                else RecyclerView.LayoutParams(
                    (parent.context.resources.displayMetrics.widthPixels - 38.dp - 14.dp) / daysCount,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

            // Subtracts the vertical padding on both sides from the row's minimum height. For
            // example, in portrait at density 1 with mealTypeMinHeight 120: 120 - 8 * 2 = 104 px.
            addDishes.minHeight = mealTypeMinHeight - (if (isPortraitMode) 8.dp else 4.dp) * 2
            val width = if (isPortraitMode) {
                (parent.context.resources.displayMetrics.widthPixels - 66.dp - 16.dp) / daysCount
            } else {
                (parent.context.resources.displayMetrics.widthPixels - 38.dp - 14.dp) / daysCount
            }
            val height = 8.dp * daysCount
        }
    )

    override fun onBindViewHolder(holder: Meal3DaysMealDayViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    inner class Meal3DaysMealDayViewHolder(
        private val binding: ItemMealPlanTypeDaysMealBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Must be set by onBind before any click listener fires, since every listener reads it.
         */
        private lateinit var item: MealMiniUi
        /**
         * The lambda reads item when the click happens, not when the holder is created. After a
         * recycled holder is rebound, clicks report the newly bound meal.
         */
        private val mealItemsAdapter: MealItemsAdapter = MealItemsAdapter { onMealItemClick(item, it) }

        init {
            binding.items.apply {
                layoutManager = LinearLayoutManager(binding.root.context)
                adapter = mealItemsAdapter
                addItemDecoration(VerticalSpaceItemDecoration(8.dp))
            }

            // addDish is nullable because it exists only in some layout variants. The safe call
            // skips the listener when it is missing.
            binding.addDish?.setOnClickListener { onAddDish(item, binding.root) }

            binding.addDishes.setOnClickListener { onAddDish(item, binding.root) }
        }

        /**
         * Swaps in the meal and its item list. Exactly one of the two add buttons stays visible.
         */
        fun onBind(item: MealMiniUi) {
            this.item = item
            mealItemsAdapter.submitList(item.items)

            binding.addDish?.visibleIfTrueGoneOtherwise(item.items.isNotEmpty())
            binding.addDishes.visibleIfTrueGoneOtherwise(item.items.isEmpty())
        }
    }
}
