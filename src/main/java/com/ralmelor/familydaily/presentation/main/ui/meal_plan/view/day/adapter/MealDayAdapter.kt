/*
 * Shows one row per meal of a day in a RecyclerView, and each row holds its own nested
 * MealItemsAdapter for the dishes. The list is diffed with MealMiniUiDiffUtil, and a partial
 * rebind comes as a Bundle payload whose keys pick the parts to redraw: the meal time, the dish
 * list, or both. Clicks are not handled here. They go out through the three constructor callbacks,
 * always with the holder's current item.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.day.adapter

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.crazylegend.view.dp
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.ralmelor.familydaily.databinding.ItemMealPlanDayBinding
import com.ralmelor.familydaily.enums.MealType
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.adapters.diff_utils.MealMiniUiDiffUtil
import com.ralmelor.familydaily.ui.model.meal.MealItemMiniUi
import com.ralmelor.familydaily.ui.model.meal.MealMiniUi
import com.ralmelor.familydaily.ui.test.VerticalSpaceItemDecoration

class MealDayAdapter(
    private val onMealTimeChanged: (mealId: String, type: MealType, timeInMillis: Long) -> Unit,
    private val onAddDish: (meal: MealMiniUi, view: View) -> Unit,
    private val onMealItemClick: (meal: MealMiniUi, item: MealItemMiniUi) -> Unit
) :
    ListAdapter<MealMiniUi, MealDayAdapter.MealDayViewHolder>(MealMiniUiDiffUtil) {

    /**
     * Only whether a key is present matters; the values stored under these keys are never read.
     */
    companion object {
        const val KEY_MEAL_DAY_PAYLOADS_MEAL_TIME = "key_meal_day_payloads_meal_time"
        const val KEY_MEAL_DAY_PAYLOADS_ITEMS = "key_meal_day_payloads_items"
    }

    /**
     * Divisor for a new row's minimum height: with a 1200 px parent and the default 4, each row is
     * at least 300 px. It must not be zero, and it is read only when a holder is created, so
     * changing it later leaves existing rows as they are.
     */
    var mealsPerPage = 4

    inner class MealDayViewHolder(private val binding: ItemMealPlanDayBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Dish clicks read the holder's item when the click happens, so a recycled holder reports
         * its current meal.
         */
        private val mealItemsAdapter = MealItemsAdapter { onMealItemClick(item, it) }

        init {
            with(binding) {
                items.apply {
                    layoutManager = LinearLayoutManager(binding.root.context)
                    adapter = mealItemsAdapter
                    addItemDecoration(VerticalSpaceItemDecoration(spaceHeight = 8.dp))
                }

                // Both buttons run the same action; renderItems keeps exactly one of them visible.
                addDish.setOnClickListener { onAddDish(item, root) }
                addDishes.setOnClickListener { onAddDish(item, root) }

            }
        }

        /**
         * Must be set before any render method runs, because every render step and click listener
         * reads it.
         */
        lateinit var item: MealMiniUi

        fun onBind(item: MealMiniUi) {
            this.item = item
            // A full bind redraws all four parts; the payload path can redraw only time and items,
            // since no key covers colour or type.
            renderColor()
            renderType()
            renderMealTime()
            renderItems()
        }


        /**
         * Only the first payload is checked, and each key it holds redraws its part. A bundle
         * with neither key leaves the row unchanged.
         */
        fun onBind(item: MealMiniUi, payloads: List<Any>) {
            // Assigned before the payload check so that a partial redraw and later clicks both use
            // the new item.
            this.item = item

            // An empty payload list means a full rebind, which is what RecyclerView passes when no
            // partial change was posted.
            if (payloads.isEmpty()) {
                onBind(item)
                return
            }
            val firstPayload = payloads.first()
            if (firstPayload is Bundle) {
                if (firstPayload.containsKey(KEY_MEAL_DAY_PAYLOADS_MEAL_TIME)) {
                    renderMealTime()
                }
                if (firstPayload.containsKey(KEY_MEAL_DAY_PAYLOADS_ITEMS)) {
                    renderItems()
                }
            }
        }

        private fun renderColor() {
            binding.root.setBackgroundColor(binding.root.context.getColor(item.color))
        }

        private fun renderType() {
            binding.type.setText(item.type.text)
        }

        private fun renderMealTime() {
            binding.mealTime.apply {
                text = item.mealTimeUi.formatted
                val color = context.getColor(item.mealTimeUi.color)
                setTextColor(color)
                compoundDrawableTintList = ColorStateList.valueOf(color)

                setOnClickListener {
                    // When the meal has no time set, the default is reported instead, so the
                    // callback always receives a non-null time.
                    onMealTimeChanged(
                        item.id,
                        item.type,
                        item.mealTimeUi.time ?: item.mealTimeUi.default
                    )
                }
            }
        }

        private fun renderItems() {
            mealItemsAdapter.submitList(item.items)
            // addDish shows when there are dishes, and addDishes shows for an empty list, so
            // exactly one of the two is visible.
            binding.addDish.visibleIfTrueGoneOtherwise(item.items.isNotEmpty())
            binding.addDishes.visibleIfTrueGoneOtherwise(item.items.isEmpty())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MealDayViewHolder {
        val binding = ItemMealPlanDayBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // If the RecyclerView has not been laid out yet, parent.height is 0 and the row gets no
        // minimum height.
        binding.root.minHeight = parent.height / mealsPerPage
        return MealDayViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MealDayViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    override fun onBindViewHolder(
        holder: MealDayViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {

        // Goes to the payload-aware onBind, which falls back to a full bind when payloads is
        // empty.
        holder.onBind(getItem(position), payloads)
    }
}
