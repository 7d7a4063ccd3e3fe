/*
 * Plugs the new-meal entry row into the shared adapter. It claims items of the entry type,
 * inflates the row layout, builds a view holder that gets both callbacks, and hands over the
 * differ that compares these items. The callbacks pass through unchanged, so the adapter's owner
 * decides what adding an entry or editing its title does.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.adapter.fingerprint.new_list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemMealItemNewBinding
import com.ralmelor.familydaily.enums.MealType
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.adapter.Item
import com.ralmelor.familydaily.ui.model.meal.details.NewMealItemUi

class NewMealItemFingerprint(
    private val onNewMealItem: (type: MealType, title: String) -> Unit,
    private val onTitleChanged: (type: MealType, title: String) -> Unit,
) : ItemFingerprint<ItemMealItemNewBinding, NewMealItemUi> {

    override fun isRelativeItem(item: Item): Boolean {
        return item is NewMealItemUi
    }

    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.item_meal_item_new
    }

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemMealItemNewBinding, NewMealItemUi> {
        // The row is inflated with attachToParent false because the list attaches it itself when
        // laying out.
        return NewMealItemViewHolder(
            binding = ItemMealItemNewBinding.inflate(
                layoutInflater,
                parent,
                false
            ),
            onNewMealItem = onNewMealItem,
            onTitleChanged = onTitleChanged
        )
    }

    override fun getDiffUtil(): NewMealItemDiffUtils {
        return NewMealItemDiffUtils
    }
}
