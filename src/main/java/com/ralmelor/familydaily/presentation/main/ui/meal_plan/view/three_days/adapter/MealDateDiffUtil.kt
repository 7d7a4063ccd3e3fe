/*
 * Compares date entries by their Long value only, so a changed date shows as one item removed and
 * another added, never as an in-place update.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.three_days.adapter

import androidx.recyclerview.widget.DiffUtil

object MealDateDiffUtil : DiffUtil.ItemCallback<Long>() {
    override fun areItemsTheSame(oldItem: Long, newItem: Long): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Long, newItem: Long): Boolean {
        return oldItem == newItem
    }
}
