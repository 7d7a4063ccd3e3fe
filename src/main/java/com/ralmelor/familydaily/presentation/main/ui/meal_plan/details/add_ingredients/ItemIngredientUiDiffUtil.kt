/*
 * Tells DiffUtil how IngredientUi rows compare: identity by id, content by full equality, and a
 * Bundle payload flagging a name change so the holder redraws only the name.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_ingredients

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.recipe.IngredientUi

/**
 * Diffutil callback for IngredientUi items
 */
object ItemIngredientUiDiffUtil : DiffUtil.ItemCallback<IngredientUi>() {
    const val KEY_INGREDIENT_NAME_PAYLOADS_TITLE = "key_ingredient_name_payloads_title"

    override fun areItemsTheSame(oldItem: IngredientUi, newItem: IngredientUi): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: IngredientUi, newItem: IngredientUi): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: IngredientUi, newItem: IngredientUi): Any? {
        val titleChanged = oldItem.name != newItem.name
        // DiffUtil asks for a payload only for items with the same id, so this is the normal path;
        // when only other fields differ, the Bundle is empty and the payload bind redraws nothing.
        if (oldItem.id == newItem.id) {
            return bundleOf().apply {
                if (titleChanged) {
                    putString(KEY_INGREDIENT_NAME_PAYLOADS_TITLE, newItem.name)
                }
            }
        }
        return super.getChangePayload(oldItem, newItem)
    }
}
