/*
 * Renders the chef-today row as one sentence built from the meal count, followed by an underlined
 * call to action, and makes the whole row clickable.
 */
package com.ralmelor.familydaily.presentation.main.ui.home.adapter.fingerprints

import android.text.SpannableStringBuilder
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemChefTodayBinding
import com.ralmelor.familydaily.ext.space
import com.ralmelor.familydaily.ext.underline
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.model.home.ChefTodayUi

class ChefTodayViewHolder(
    binding: ItemChefTodayBinding,
    private val onClick: () -> Unit
) : BaseViewHolder<ItemChefTodayBinding, ChefTodayUi>(binding) {

    override fun onBind(item: ChefTodayUi) {
        super.onBind(item)
        binding.apply {
            root.resources.apply {
                // The plural form follows mealsCount. With English resources, a count of 1 picks
                // the "one" quantity and a count of 3 picks "other".
                val txtMealsLeft = getQuantityString(
                    R.plurals.meals,
                    item.mealsCount
                )
                // The count is passed twice: once as the number and once through the plural word
                // chosen above.
                val countAndDescription =
                    getString(
                        R.string.chef_today,
                        item.mealsCount, txtMealsLeft
                    )
                val actionText = getString(R.string.chef_today_click_here)
                // The text is one spannable: the formatted count sentence, a space, then the
                // underlined action text.
                description.setText(
                    SpannableStringBuilder().append(countAndDescription)
                        .space()
                        .underline(actionText)
                )
            }
            // The whole row triggers onClick, not just the underlined text.
            root.setOnClickListener { onClick() }
        }
    }
}
