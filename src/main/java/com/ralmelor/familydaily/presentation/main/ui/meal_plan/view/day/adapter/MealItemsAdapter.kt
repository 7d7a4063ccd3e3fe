/*
 * Shows meal items as rows, each with a title and a horizontal row of chef avatars, and passes
 * taps on a row back through a callback. The list adapter diffs lists with MealItemMiniUiDiffUtil.
 * A partial update carries a Bundle payload whose key picks whether the title or the chefs row is
 * redrawn, and an empty payload list falls back to a full bind.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.day.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.crazylegend.view.dp
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.ralmelor.familydaily.databinding.ItemMealPlanDayMealItemBinding
import com.ralmelor.familydaily.presentation.common.adapter.assignee.mini.AssigneeMiniAdapter
import com.ralmelor.familydaily.presentation.common.adapter.assignee.mini.AssigneeMiniPlusAdapter
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.adapters.diff_utils.MealItemMiniUiDiffUtil
import com.ralmelor.familydaily.ui.model.meal.MealItemMiniUi
import com.ralmelor.familydaily.ui.test.HorizontalSpaceItemDecoration

class MealItemsAdapter(
    private val onMealItemClick: (MealItemMiniUi) -> Unit
) : ListAdapter<MealItemMiniUi, MealItemsAdapter.MealItemViewHolder>(MealItemMiniUiDiffUtil) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MealItemViewHolder {
        return MealItemViewHolder(
            ItemMealPlanDayMealItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MealItemViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    override fun onBindViewHolder(
        holder: MealItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder.onBind(getItem(position), payloads)
    }

    inner class MealItemViewHolder(
        private val binding: ItemMealPlanDayMealItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set on every bind before any render call. The click listener and both render methods
         * read it, so a bind must come first.
         */
        private lateinit var item: MealItemMiniUi

        private val assigneeMiniAdapter = AssigneeMiniAdapter()
        private val assigneeMiniPlusAdapter = AssigneeMiniPlusAdapter()

        init {
            // The assignee items come first and the plus adapter's items follow them in the same
            // horizontal row. These adapters are built once per holder and reused on every later
            // bind.
            val concatAdapter = ConcatAdapter(assigneeMiniAdapter, assigneeMiniPlusAdapter)
            binding.apply {
                chefs.layoutManager =
                    LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)
                chefs.adapter = concatAdapter
                chefs.addItemDecoration(HorizontalSpaceItemDecoration(4.dp))
                // The item is read when the tap happens, so the callback gets the item from the
                // most recent bind.
                mask.setOnClickListener {
                    onMealItemClick(item)
                }
            }
        }

        fun onBind(item: MealItemMiniUi) {
            this.item = item

            renderTitle()
            renderChefs()
        }

        fun onBind(item: MealItemMiniUi, payloads: List<Any?>) {
            this.item = item
            if (payloads.isEmpty()) {
                onBind(item)
            } else {
                // Only the first payload is checked, and if it is not a Bundle the row stays as it
                // was.
                val bundle = payloads.first() as? Bundle ?: return

                // At most one branch runs. A bundle that holds both keys redraws only the title,
                // and one that holds neither redraws nothing.
                when {
                    bundle.containsKey("key_meal_item_mini_payloads_title") -> {
                        renderTitle()
                    }

                    bundle.containsKey("key_meal_item_mini_payloads_chefs") -> {
                        renderChefs()
                    }
                }
            }
        }

        private fun renderTitle() {
            binding.title.text = item.title
        }


        private fun renderChefs() {
            assigneeMiniAdapter.submitList(item.chefs)

            // An empty chef list hides the row with GONE, so the row takes up no space.
            binding.chefs.visibleIfTrueGoneOtherwise(
                item.chefs.isNotEmpty()
            )

            assigneeMiniAdapter.submitList(item.chefs)
            binding.chefs.visibleIfTrueGoneOtherwise(
                item.chefs.isNotEmpty()
            )
        }

    }
}
