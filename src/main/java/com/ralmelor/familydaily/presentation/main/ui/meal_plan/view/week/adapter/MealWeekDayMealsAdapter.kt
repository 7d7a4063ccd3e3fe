/*
 * Lists the meals of one day, showing each meal's type, a coloured time label and its own nested
 * list of items through MealPlanWeekDayMealItemAdapter. A click on the time label reports the meal
 * through onMealTimeChanged. A click on an item reports both the meal and the item through
 * onMealClick. A Bundle payload redraws only the time or the items. The type is redrawn only on a
 * full bind, because no payload key covers it.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.week.adapter

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmelor.familydaily.databinding.ItemMealWeekDayMealBinding
import com.ralmelor.familydaily.ext.dp
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.adapters.diff_utils.MealMiniUiDiffUtil
import com.ralmelor.familydaily.ui.model.meal.MealItemMiniUi
import com.ralmelor.familydaily.ui.model.meal.MealMiniUi
import com.ralmelor.familydaily.ui.test.VerticalSpaceItemDecoration

class MealWeekDayMealsAdapter(
    private val onMealTimeChanged: (MealMiniUi) -> Unit,
    val onMealClick: (MealMiniUi, MealItemMiniUi) -> Unit
) : ListAdapter<MealMiniUi, MealWeekDayMealsAdapter.MealWeekDayMealViewHolder>(
    MealMiniUiDiffUtil
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MealWeekDayMealViewHolder {
        val binding = ItemMealWeekDayMealBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return MealWeekDayMealViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MealWeekDayMealViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }

    override fun onBindViewHolder(
        holder: MealWeekDayMealViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val item = getItem(position)

        holder.onBind(item, payloads)
    }

    inner class MealWeekDayMealViewHolder(private val binding: ItemMealWeekDayMealBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * This is assigned on each bind and read by the click listeners and the item lambda, so
         * they always refer to the bound meal.
         */
        lateinit var item: MealMiniUi

        /**
         * The lambda reads item when the click happens, not when the lambda is created, so it
         * pairs the clicked item with the holder's current meal.
         */
        private val mealWeekDayItemAdapter = MealPlanWeekDayMealItemAdapter {
            onMealClick(item, it)
        }

        init {
            binding.items.apply {
                layoutManager = LinearLayoutManager(binding.root.context)
                adapter = mealWeekDayItemAdapter
                // The decoration is added once in init, since holders are recycled, and adding it
                // on each bind would stack the spacing. The 12 dp value is converted to pixels and
                // truncated to an Int.
                addItemDecoration(VerticalSpaceItemDecoration(12.dp.toInt()))
            }
            binding.mealTime.setOnClickListener {
                onMealTimeChanged(item)
            }
        }

        fun onBind(item: MealMiniUi) {
            this.item = item

            renderType()
            renderMealTime()
            renderItems()
        }

        fun onBind(item: MealMiniUi, payloads: List<Any>) {
            this.item = item

            if (payloads.isEmpty()) {
                onBind(item)
            } else {
                // As in the day adapter, only a first payload that is a Bundle is used. Anything
                // else leaves the row as it was.
                val payload = payloads.firstOrNull() as? Bundle ?: return

                // Each key redraws its own part, so both are redrawn when both are present.
                if (payload.containsKey("key_meal_day_payloads_meal_time")) {
                    renderMealTime()
                }
                if (payload.containsKey("key_meal_day_payloads_items")) {
                    renderItems()
                }
            }
        }

        private fun renderType() {
            binding.type.setText(item.type.text)
        }

        private fun renderMealTime() {
            binding.mealTime.run {
                text = item.mealTimeUi.formatted

                // mealTimeUi.color is a colour resource id resolved through the context. The same
                // colour tints both the text and its compound drawable, so the icon matches the
                // label.
                val color = context.getColor(item.mealTimeUi.color)
                setTextColor(color)
                compoundDrawableTintList = ColorStateList.valueOf(color)
            }
        }

        private fun renderItems() {
            // submitList diffs the new items against the current ones inside the nested adapter,
            // so only changed item rows update.
            mealWeekDayItemAdapter.submitList(item.items)
        }
    }

}
