/*
 * Shows the meal plan as one vertical row per meal type. Each row has its own colour and title and
 * holds a horizontal nested list of that type's meals for each day, drawn by
 * MealPlanTypeDaysMealsAdapter. The add-dish and meal-click callbacks pass through unchanged to
 * every nested adapter. Row height comes from the parent's height divided by mealsPerPage, read
 * when each holder is created.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.three_days.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmelor.familydaily.databinding.ItemMealPlanTypeDaysBinding
import com.ralmelor.familydaily.ui.model.meal.MealItemMiniUi
import com.ralmelor.familydaily.ui.model.meal.MealMiniUi
import com.ralmelor.familydaily.ui.model.meal.MealPlanTypeDaysUi

class MealPlanTypeDaysAdapter(
    private val isPortraitMode: Boolean = true,
    private val onAddDish: (MealMiniUi, View) -> Unit,
    private val onMealItemClick: (MealMiniUi, MealItemMiniUi) -> Unit
) : ListAdapter<MealPlanTypeDaysUi, MealPlanTypeDaysAdapter.Meal3DaysViewHolder>(Meal3DaysUiDiffUtil) {

    /**
     * Read only when holders are created, so a change affects new rows only. It must be non-zero,
     * because both height divisions would fail on zero.
     */
    var mealsPerPage: Int = 4

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Meal3DaysViewHolder {
        val binding: ItemMealPlanTypeDaysBinding = ItemMealPlanTypeDaysBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        val item = MealPlanTypeDaysCell(parent.context)

        // Sets the row to at least one page share of the parent's current height. For example,
        // with an 800 px parent and 4 rows per page, each row is at least 200 px.
        binding.root.minHeight = parent.height / mealsPerPage

        return Meal3DaysViewHolder(binding, parent.height / mealsPerPage)
    }

    override fun onBindViewHolder(holder: Meal3DaysViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }

    inner class Meal3DaysViewHolder(
        private val binding: ItemMealPlanTypeDaysBinding,
        maxDishHeight: Int
    ) :
        RecyclerView.ViewHolder(binding.root) {

        private var item: MealPlanTypeDaysUi? = null
        /**
         * Each row holder owns its own nested adapter, which is reused across binds; only its list
         * is replaced.
         */
        private val mealPlanTypeDaysMealsAdapter =
            MealPlanTypeDaysMealsAdapter(
                isPortraitMode,
                maxDishHeight,
                onAddDish,
                onMealItemClick
            )

        init {
            binding.meals.apply {
                layoutManager = LinearLayoutManager(
                    binding.root.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                adapter = mealPlanTypeDaysMealsAdapter
                // Copies the value once when the holder is built; later changes to the outer
                // property do not reach this nested adapter.
                mealPlanTypeDaysMealsAdapter.mealsPerPage = mealsPerPage
            }
        }

        fun onBind(item: MealPlanTypeDaysUi) {
            this.item = item
            renderColor(item)
            renderType(item)
            renderDaysMeal(item)
        }

        private fun renderDaysMeal(item: MealPlanTypeDaysUi) {
            // DiffUtil in the nested adapter updates only the meals that differ from the previous
            // item's list.
            mealPlanTypeDaysMealsAdapter.submitList(item.meals)
        }

        private fun renderColor(item: MealPlanTypeDaysUi) {
            binding.root.setBackgroundColor(
                binding.root.context.getColor(
                    item.color
                )
            )
        }

        private fun renderType(item: MealPlanTypeDaysUi) {
            binding.type.setText(item.mealType.text)
        }
    }
}
