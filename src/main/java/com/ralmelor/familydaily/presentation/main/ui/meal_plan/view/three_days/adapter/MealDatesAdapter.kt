/*
 * Shows a header strip of days for the meal plan, one cell per Long date. Each cell's width is set
 * when it is created so that exactly daysCount cells fill the screen width. Binding writes a short
 * weekday name and the day of the month, and shows both in bold when the date is today.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.three_days.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.crazylegend.view.getDp
import com.ralmelor.familydaily.databinding.ItemMealPlanDateBinding
import com.ralmelor.familydaily.ext.getDayOfMonth
import com.ralmelor.familydaily.ext.isToday
import com.ralmelor.familydaily.ext.toCalendar
import com.ralmelor.familydaily.utils.time.format

class MealDatesAdapter(private val isPortraitMode: Boolean = true) :
    ListAdapter<Long, MealDatesAdapter.MealDateViewHolder>(MealDateDiffUtil) {

    /**
     * Portrait fits three days across the screen; landscape fits a full week.
     */
    private val daysCount get() = if (isPortraitMode) 3 else 7

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MealDateViewHolder {
        val binding = ItemMealPlanDateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // Subtracts two fixed dp margins from the screen width and splits the rest into equal
        // columns with integer division. For example, 900 px left after the margins gives 300 px
        // per cell in portrait and 128 px in landscape (900 / 7).
        binding.root.layoutParams = if (isPortraitMode) {
            RecyclerView.LayoutParams((parent.context.resources.displayMetrics.widthPixels - getDp(66) - getDp(16)) / daysCount, RecyclerView.LayoutParams.WRAP_CONTENT)
        } else {
            RecyclerView.LayoutParams((parent.context.resources.displayMetrics.widthPixels - getDp(38) - getDp(14)) / daysCount, RecyclerView.LayoutParams.WRAP_CONTENT)
        }

        return MealDateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MealDateViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }

    inner class MealDateViewHolder(private val binding: ItemMealPlanDateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun onBind(item: Long) {
            binding.apply {
                // Keeps the first two characters of the abbreviated weekday, so the formatted name
                // must have at least two characters.
                dayOfWeek.text = item.format("EE").substring(0, 2)
                day.text = item.getDayOfMonth().toString()
                // Only today's cell is bold. Both branches set the typeface, so a recycled cell
                // that was bold goes back to normal.
                val typeFace = if (isToday(item.toCalendar())) {
                    Typeface.BOLD
                } else {
                    Typeface.NORMAL
                }

                dayOfWeek.setTypeface(null, typeFace)
                day.setTypeface(null, typeFace)
            }
        }
    }
}
