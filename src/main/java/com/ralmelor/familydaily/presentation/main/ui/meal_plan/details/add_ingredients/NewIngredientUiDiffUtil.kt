/*
 * Compares NewIngredientUi rows, treating any two as the same item so the entry row is updated in
 * place, and reports a name change through a Bundle payload.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_ingredients

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.recipe.NewIngredientUi

/**
 * Diffutil callback for NewIngredientUi items
 */
object NewIngredientUiDiffUtil : DiffUtil.ItemCallback<NewIngredientUi>() {
    const val KEY_NEW_INGREDIENT_NAME_PAYLOADS_TITLE = "key_new_ingredient_name_payloads_title"

    override fun areItemsTheSame(oldItem: NewIngredientUi, newItem: NewIngredientUi): Boolean {
        return true // Always same
    }

    override fun areContentsTheSame(oldItem: NewIngredientUi, newItem: NewIngredientUi): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: NewIngredientUi, newItem: NewIngredientUi): Any? {
        if (oldItem.name != newItem.name) {
            return bundleOf(KEY_NEW_INGREDIENT_NAME_PAYLOADS_TITLE to newItem.name)
        }
        // When the names match, this falls back to the default null payload, so changes to other
        // fields carry no payload.
        return super.getChangePayload(oldItem, newItem)
    }
}
