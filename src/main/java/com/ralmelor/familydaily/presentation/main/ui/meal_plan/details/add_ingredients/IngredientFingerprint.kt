/*
 * Ties IngredientUi items to the editable ingredient row: it claims only IngredientUi items,
 * builds an IngredientViewHolder over the inflated layout, and supplies that row's diff callback.
 * The two callbacks are only passed through to each holder, which reports name edits with the item
 * id and text, and expand taps with the id.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_ingredients

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemIngredientAddBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.adapter.Item
import com.ralmelor.familydaily.ui.model.recipe.IngredientUi

/**
 * Fingerprint for ingredients
 *
 * @param onTitleChanged Callback for the case when title has changed.
 */
class IngredientFingerprint(
    private val onTitleChanged: (String, String) -> Unit,
    private val onExpandButtonClick: (String) -> Unit,
) : ItemFingerprint<ItemIngredientAddBinding, IngredientUi> {
    override fun isRelativeItem(item: Item) = item is IngredientUi

    /**
     * Inflated without attaching to the parent, since RecyclerView attaches the row view itself.
     */
    override fun getViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<ItemIngredientAddBinding, IngredientUi> =
        IngredientViewHolder(
            binding = ItemIngredientAddBinding.inflate(layoutInflater, parent, false),
            onTitleChanged = onTitleChanged,
            onExpandButtonClick = onExpandButtonClick,
        )

    override fun getDiffUtil() = ItemIngredientUiDiffUtil

    override fun getLayoutId() = R.layout.item_ingredient_add
}
