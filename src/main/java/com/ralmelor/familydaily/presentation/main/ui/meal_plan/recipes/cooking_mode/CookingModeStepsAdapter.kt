/*
 * Turns each string in the list into one page for the cooking-mode pager. The item count is the
 * list size, and binding a page sets its text view to the string at that position.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.cooking_mode

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralmelor.familydaily.databinding.ItemCookingModeStepBinding

class CookingModeStepsAdapter(private val list: List<String>) :
    RecyclerView.Adapter<CookingModeStepsAdapter.CookingModeStepViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CookingModeStepViewHolder {
        val binding =
            ItemCookingModeStepBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CookingModeStepViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: CookingModeStepViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    inner class CookingModeStepViewHolder(
        private val binding: ItemCookingModeStepBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are reused, so each bind overwrites the text left over from the previous step.
         */
        fun onBind(item: String) {
            binding.text.text = item
        }
    }
}
