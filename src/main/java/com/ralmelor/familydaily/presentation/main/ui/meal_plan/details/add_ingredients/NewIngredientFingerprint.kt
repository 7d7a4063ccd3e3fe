/*
 * Ties NewIngredientUi items to the row for typing a new ingredient: it claims only those items,
 * builds a NewIngredientViewHolder over the inflated layout, and supplies that row's diff
 * callback. onTitleChanged receives the draft name as it is edited, and onNewItem receives the
 * trimmed name when the keyboard's done action is pressed.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_ingredients

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemIngredientNewBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.adapter.Item
import com.ralmelor.familydaily.ui.model.recipe.NewIngredientUi

/**
 * Fingerprint for new ingredient
 *
 * @param onTitleChanged Callback for the case when text has changed.
 */
class NewIngredientFingerprint(
    private val onTitleChanged: (String) -> Unit,
    private val onNewItem: (String) -> Unit,
) : ItemFingerprint<ItemIngredientNewBinding, NewIngredientUi> {
    override fun isRelativeItem(item: Item) = item is NewIngredientUi

    /**
     * Inflated without attaching to the parent, since RecyclerView attaches the row view itself.
     */
    override fun getViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<ItemIngredientNewBinding, NewIngredientUi> =
        NewIngredientViewHolder(
            binding = ItemIngredientNewBinding.inflate(layoutInflater, parent, false),
            onTitleChanged = onTitleChanged,
            onNewItem = onNewItem,
        )

    override fun getDiffUtil() = NewIngredientUiDiffUtil

    override fun getLayoutId() = R.layout.item_ingredient_new
}
