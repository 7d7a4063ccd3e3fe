/*
 * A block for one meal type of a day: it lists dishes in a RecyclerView and opens the meal details
 * screen through showMealsDetails, either for a tapped dish or to add a new one. The meal type
 * comes from a styled attribute during init and can be changed later through mealType, which also
 * updates the heading. Setting dishes switches between the list with the addDish button and an
 * empty state that shows only addDishes.
 */
package com.ralmelor.familydaily.ui.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.crazylegend.view.gone
import com.crazylegend.view.visible
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ViewMealPlanDayBinding
import com.ralmelor.familydaily.enums.MealType
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.showMealsDetails
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.day.adapter.MealItemsAdapter
import com.ralmelor.familydaily.ui.model.meal.MealItemMiniUi

class MealTypeDayView(
        context: Context, private val attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated straight into this view as its parent, so no separate addView is needed.
     */
    private val binding = ViewMealPlanDayBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The meal type is read when an item is tapped, not when the adapter is built, so later
     * changes to mealType are used; the date is the current time of the tap.
     */
    private val mealItemsAdapter = MealItemsAdapter { item ->
        showMealsDetails {
            mealId { item.id }
            mealType { this@MealTypeDayView.mealType }
            date { System.currentTimeMillis() }
        }
    }

    var mealType: MealType = MealType.BREAKFAST
        set(value) {
            field = value
            binding.type.setText(field.text)
        }

    var dishes: List<MealItemMiniUi> = listOf()
        set(value) {
            field = value
            updateDishes()
        }

    init {
        // The mealType setter triggered here already uses binding, which is initialised above it.
        initArgs()
        binding.items.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mealItemsAdapter
            // With no item animator, submitted lists appear without change animations.
            itemAnimator = null
        }

        binding.addDish.setOnClickListener {
            showMealsDetails { mealType { this@MealTypeDayView.mealType }; date { System.currentTimeMillis() } }
        }

        binding.addDishes.setOnClickListener {
            showMealsDetails { mealType { this@MealTypeDayView.mealType }; date { System.currentTimeMillis() } }
        }
        // Applies the empty state at startup, since the dishes setter has not run yet.
        updateDishes()
    }

    private fun updateDishes() {
        if (dishes.isNotEmpty()) {
            binding.items.visible()
            binding.addDish.visible()
            binding.addDishes.gone()
        } else {
            binding.items.gone()
            binding.addDish.gone()
            binding.addDishes.visible()
        }

        mealItemsAdapter.submitList(dishes)
    }

    private fun initArgs() {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.MealTypeDayViewStyleable)
        // Index 0 of the styleable, defaulting to 0 when unset, is mapped to a MealType by
        // MealType.toMealType.
        val type = typedArray.getInt(0, 0)
        mealType = MealType.toMealType(type)
        typedArray.recycle()
    }


}
