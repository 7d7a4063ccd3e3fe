/*
 * Compares MealMiniUi rows for a RecyclerView adapter, treating rows of the same meal type as one
 * row and full equality as unchanged. Changed rows get a Bundle payload keyed by the two public
 * constants: the new meal time, or a flag that the items changed.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.adapters.diff_utils

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.meal.MealMiniUi

object MealMiniUiDiffUtil : DiffUtil.ItemCallback<MealMiniUi>() {

    const val KEY_MEAL_DAY_PAYLOADS_MEAL_TIME = "key_meal_day_payloads_meal_time"

    const val KEY_MEAL_DAY_PAYLOADS_ITEMS = "key_meal_day_payloads_items"

    override fun areItemsTheSame(oldItem: MealMiniUi, newItem: MealMiniUi): Boolean {
        // Identity is the meal type alone, so two entries of the same type in one list would be
        // matched as the same row.
        return oldItem.type == newItem.type
    }

    override fun areContentsTheSame(oldItem: MealMiniUi, newItem: MealMiniUi): Boolean {
        return oldItem == newItem
    }

    /**
     * The checks are independent: when the time and the items change in the same update, both are
     * put in the payload.
     */
    override fun getChangePayload(oldItem: MealMiniUi, newItem: MealMiniUi): Any? {
        return bundleOf().apply {
            if (oldItem.mealTimeUi.time != newItem.mealTimeUi.time) {
                // A null new time is stored as 0L; for example, clearing a set time yields a
                // payload holding 0.
                putLong(KEY_MEAL_DAY_PAYLOADS_MEAL_TIME, newItem.mealTimeUi.time ?: 0L)
            }
            if (oldItem.items != newItem.items) {
                putBoolean(KEY_MEAL_DAY_PAYLOADS_ITEMS, true)
            }
        }.run {
            // Changes outside time and items leave the bundle empty, so the base null payload is
            // returned and the row rebinds fully.
            if (isEmpty) super.getChangePayload(oldItem, newItem) else this
        }
    }
}
