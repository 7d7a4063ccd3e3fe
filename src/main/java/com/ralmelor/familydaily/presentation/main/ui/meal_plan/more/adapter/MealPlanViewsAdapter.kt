/*
 * Shows meal plan view items in a RecyclerView list, diffed through MealPlanViewUiDiffUtil so a
 * submitted list rebinds only changed rows. Each row takes its text, text color, drawable tint and
 * text style from its item. Tapping a row passes that item's view type to the onClick callback
 * given by the caller.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.more.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ralmelor.familydaily.databinding.ItemMealPlanViewBinding
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.MealPlanViewType
import com.ralmelor.familydaily.ui.model.meal.MealPlanViewUi

class MealPlanViewsAdapter(
    private val onClick: (MealPlanViewType) -> Unit
) : ListAdapter<MealPlanViewUi, MealPlanViewsAdapter.MealPlanViewHolder>(MealPlanViewUiDiffUtil) {
    inner class MealPlanViewHolder(private val binding: ItemMealPlanViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: MealPlanViewUi) {
            with(binding) {
                name.setText(item.name)
                // textColor is a color resource id resolved against the row's context, and the
                // same color tints the compound drawables so the icon matches the text.
                name.setTextColor(
                    ContextCompat.getColor(root.context, item.textColor)
                )
                name.compoundDrawableTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(root.context, item.textColor)
                )
                // Passing a null typeface picks the default typeface in the given style.
                name.setTypeface(null, item.textStyle)
                // The listener is set again on every bind, so a recycled row reports the view type
                // of the item it now shows.
                root.setOnClickListener { onClick(item.mealPlanViewType) }
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MealPlanViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return MealPlanViewHolder(
            ItemMealPlanViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MealPlanViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }
}
