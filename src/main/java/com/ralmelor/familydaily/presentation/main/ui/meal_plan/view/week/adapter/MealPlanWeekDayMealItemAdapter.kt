/*
 * Shows one day's meals as rows that each hold a title, an icon and a horizontal strip of chefs. A
 * diff callback decides which rows change. When a row is rebound with a payload, only the parts
 * named in that payload are drawn again. A tap on a row hands its current item to the callback the
 * adapter was given.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.week.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.crazylegend.view.getDp
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.ralmelor.familydaily.databinding.ItemMealWeekDayMealItemBinding
import com.ralmelor.familydaily.presentation.common.adapter.assignee.mini.AssigneeMiniAdapter
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.adapters.diff_utils.MealItemMiniUiDiffUtil
import com.ralmelor.familydaily.ui.model.meal.MealItemMiniUi
import com.ralmelor.familydaily.ui.test.HorizontalSpaceItemDecoration

class MealPlanWeekDayMealItemAdapter(
    private val onMealItemClick: (MealItemMiniUi) -> Unit
) : ListAdapter<MealItemMiniUi, MealPlanWeekDayMealItemAdapter.MealWeekIDayItemViewHolder>(MealItemMiniUiDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MealWeekIDayItemViewHolder(
            ItemMealWeekDayMealItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )

    override fun onBindViewHolder(holder: MealWeekIDayItemViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    /**
     * When payloads are present, RecyclerView calls this overload instead of the two-argument one.
     */
    override fun onBindViewHolder(
        holder: MealWeekIDayItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder.onBind(getItem(position), payloads)
    }

    inner class MealWeekIDayItemViewHolder(
        private val binding: ItemMealWeekDayMealItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private val assigneeMiniAdapter = AssigneeMiniAdapter()

        /**
         * Replaced on every bind, so the click listener and the render methods always work on the
         * item bound most recently.
         */
        private lateinit var item: MealItemMiniUi

        init {
            // Set up once per holder; later binds only submit new chefs to the same nested
            // adapter.
            binding.chefs.layoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            binding.chefs.adapter = assigneeMiniAdapter
            binding.chefs.addItemDecoration(HorizontalSpaceItemDecoration(4.getDp()))
            // Reads item when the row is tapped, not when the listener is created, so a recycled
            // row reports its current meal.
            binding.root.setOnClickListener { onMealItemClick(item) }
        }

        fun onBind(item: MealItemMiniUi) {
            this.item = item
            renderTitle()
            renderChefs()
        }

        fun onBind(item: MealItemMiniUi, payloads: List<Any>) {
            this.item = item
            // An empty payload list means a full rebind.
            if (payloads.isEmpty()) onBind(item) else {
                // Only the first payload is read; if it is not a Bundle, the method returns after
                // storing the item and nothing is redrawn.
                with(payloads.first() as? Bundle ?: return) {
                    if (containsKey("key_meal_item_mini_payloads_title")) {
                        renderTitle()
                    }
                    if (containsKey("key_meal_item_mini_payloads_chefs")) {
                        renderChefs()
                    }
                }
            }
        }

        private fun renderTitle() {
            binding.title.text = item.title
            binding.title.setTextColor(binding.title.context.getColor(item.getTitleColor()))
            binding.icon.setImageResource(item.getIcon())
        }

        private fun renderChefs() {
            assigneeMiniAdapter.submitList(item.chefs)
            // With no chefs, the strip is set to gone so that it takes up no space in the row.
            binding.chefs.visibleIfTrueGoneOtherwise(item.chefs.isNotEmpty())
        }

    }
}
