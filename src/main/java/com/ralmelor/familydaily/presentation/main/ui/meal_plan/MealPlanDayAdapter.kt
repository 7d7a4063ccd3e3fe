/*
 * Shows one page per meal-plan day in a RecyclerView, diffing submitted lists through DiffUtils.
 * Four mutable flags choose which meal slots (breakfast, lunch, snacks, dinner) are visible, and
 * their count sets how much height each visible slot gets. onCreateViewHolder inflates the row and
 * fixes the slot minimum heights once. MealPlanDayViewHolder.onBind then fills the date header,
 * slot colours, visibility and dish lists. A second holder, MealPlanDayViewHolder1, does the same
 * work through an AsyncCell and computes heights at bind time.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.crazylegend.common.getTAG
import com.crazylegend.view.color
import com.crazylegend.view.getDp
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemMealDayBinding
import com.ralmelor.familydaily.ext.isToday
import com.ralmelor.familydaily.ext.toCalendar
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.async.AsyncCell
import com.ralmelor.familydaily.ui.model.meal.MealPlanDayUi1
import com.ralmelor.familydaily.utils.time.format
import java.util.Calendar

/**
 * The flags are read in onCreateViewHolder and in each onBind, so a change reaches only holders
 * created or bound after it.
 */
class MealPlanDayAdapter(
    var isBreakfest: Boolean = true,
    var isLaunch: Boolean = true,
    var isSnacks: Boolean = true,
    var isDinner: Boolean = true,
) :
    ListAdapter<MealPlanDayUi1, MealPlanDayAdapter.MealPlanDayViewHolder>(com.ralmelor.familydaily.presentation.main.ui.meal_plan.DiffUtils) {
    /**
     * Counts the enabled slots, 0 to 4; with only breakfast and dinner on it returns 2.
     */
    val mealsPerPage: Int
        get() {
            var valueToReturn = 0
            if (isBreakfest) valueToReturn++
            if (isLaunch) valueToReturn++
            if (isSnacks) valueToReturn++
            if (isDinner) valueToReturn++
            return valueToReturn
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MealPlanDayViewHolder {
        val binding = ItemMealDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Splits the parent height, less 55 dp, across the visible slots; zero visible slots falls
        // back to 4 so the division never hits zero. E.g. (1000 − 165) / 2 for two slots.
        val minViewHeight = (parent.height - 55.getDp()) / if (mealsPerPage == 0) 4 else {
            mealsPerPage
        }
        // All four slots get the height even if hidden, so re-enabling one later needs no new
        // sizing.
        binding.breakfast.setMinHeight(minViewHeight)
        binding.lunch.setMinHeight(minViewHeight)
        binding.snacks.setMinHeight(minViewHeight)
        binding.dinner.setMinHeight(minViewHeight)
        Log.d(getTAG(), "onCreateViewHolder")
        return MealPlanDayViewHolder(binding)
    }


    override fun onBindViewHolder(holder: MealPlanDayViewHolder, position: Int) {
        getItem(position)?.let(holder::onBind)
    }

    /**
     * Inflates item_meal_day through AsyncCell; binding stays null until createDataBindingView
     * runs on the inflated view.
     */
    inner class MealPlaDayItemCell(context: Context) : AsyncCell(context) {

        var binding: ItemMealDayBinding? = null


        override val layoutId: Int = R.layout.item_meal_day

        override fun createDataBindingView(view: View): View {
            binding = ItemMealDayBinding.bind(view)
            return view.rootView
        }
    }

    inner class MealPlanDayViewHolder1(private val cell: MealPlaDayItemCell) :
        RecyclerView.ViewHolder(cell.rootView) {

        fun onBind(item: MealPlanDayUi1): Unit = item.run {
            renderDateState(date.toCalendar())
            // Stops the bind when the cell's layout has not been bound yet.
            val binding = cell.binding ?: return
            // Uses the scroll view's current height rather than the parent's, so the value depends
            // on layout having already happened.
            val minViewHeight = (binding.scrollView.height /
                    if (mealsPerPage == 0) 4 else {
                        mealsPerPage
                    })
            binding.breakfast.setMinHeight(minViewHeight)
            binding.lunch.setMinHeight(minViewHeight)
            binding.snacks.setMinHeight(minViewHeight)
            binding.dinner.setMinHeight(minViewHeight)

            // Only meals that are present recolour their slot; a null meal leaves that slot's
            // background as it was.
            breakfast?.run {
                binding.breakfast.setBackgroundColor(binding.root.color(color))
            }

            lunch?.run {
                binding.lunch.setBackgroundColor(binding.root.color(color))
            }

            snacks?.run {
                binding.snacks.setBackgroundColor(binding.root.color(color))
            }

            dinner?.run {
                binding.dinner.setBackgroundColor(binding.root.color(color))
            }

            with(binding) {
                // Visibility comes from the adapter flags, not from whether the day has that meal.
                breakfast.visibleIfTrueGoneOtherwise(isBreakfest)
                lunch.visibleIfTrueGoneOtherwise(isLaunch)
                snacks.visibleIfTrueGoneOtherwise(isSnacks)
                dinner.visibleIfTrueGoneOtherwise(isDinner)
                // Null meals get an empty list so a recycled view does not keep another day's
                // dishes.
                binding.breakfast.dishes = item.breakfast?.items ?: emptyList()
                lunch.dishes = item.lunch?.items ?: emptyList()
                snacks.dishes = item.snacks?.items ?: emptyList()
                dinner.dishes = item.dinner?.items ?: emptyList()
            }


        }

        private fun renderDateState(state: Calendar) {
            val binding = cell.binding!!
            binding.date.apply {
                // Short weekday names can be a single character in some locales
                dayOfWeek.text = state.timeInMillis.format("EE").take(2)
                // Day of month as a plain number, e.g. 7, not zero-padded.
                day.text = state[Calendar.DAY_OF_MONTH].toString()
                // Today is bold; every other day is reset to normal so recycled views lose an
                // earlier bold.
                val typeface = if (state.isToday()) Typeface.BOLD else Typeface.NORMAL
                dayOfWeek.apply { setTypeface(null, typeface) }
                day.apply { setTypeface(null, typeface) }
            }
        }


    }

    /**
     * The holder onCreateViewHolder actually builds; slot heights were already set at creation, so
     * binding does not resize.
     */
    inner class MealPlanDayViewHolder(private val binding: ItemMealDayBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: MealPlanDayUi1) = item.run {
            renderDateState(date.toCalendar())
            with(binding) {
                // A null meal skips recolouring, leaving the previous background in place.
                item.breakfast?.run {
                    binding.breakfast.setBackgroundColor(binding.root.color(color))
                }

                item.lunch?.run {
                    binding.lunch.setBackgroundColor(binding.root.color(color))
                }

                item.snacks?.run {
                    binding.snacks.setBackgroundColor(binding.root.color(color))
                }

                item.dinner?.run {
                    binding.dinner.setBackgroundColor(binding.root.color(color))
                }

                // Re-applied on every bind so flag changes show on rebound rows.
                breakfast.visibleIfTrueGoneOtherwise(isBreakfest)
                lunch.visibleIfTrueGoneOtherwise(isLaunch)
                snacks.visibleIfTrueGoneOtherwise(isSnacks)
                dinner.visibleIfTrueGoneOtherwise(isDinner)

                // Cleared to empty for a null meal so stale dishes are not shown.
                binding.breakfast.dishes = item.breakfast?.items ?: emptyList()
                lunch.dishes = item.lunch?.items ?: emptyList()
                snacks.dishes = item.snacks?.items ?: emptyList()
                dinner.dishes = item.dinner?.items ?: emptyList()

            }


        }

        private fun renderDateState(state: Calendar) {
            binding.date.apply {
                // Short weekday names can be a single character in some locales
                dayOfWeek.text = state.timeInMillis.format("EE").take(2)
                day.text = state[Calendar.DAY_OF_MONTH].toString()
                // Bold for today and normal otherwise, set on both date views each bind.
                val typeface = if (state.isToday()) Typeface.BOLD else Typeface.NORMAL
                dayOfWeek.apply { setTypeface(null, typeface) }
                day.apply { setTypeface(null, typeface) }
            }
        }


    }

}
