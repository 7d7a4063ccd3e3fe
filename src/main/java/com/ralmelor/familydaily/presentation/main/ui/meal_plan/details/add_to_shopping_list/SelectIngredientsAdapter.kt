/*
 * Shows shopping list items as checkable rows whose checked state comes from a SelectionTracker
 * keyed by each item's string id. The fragment assigns tracker and then submits the list. Each
 * bind asks the tracker whether that row's id is selected. Each view holder supplies the position
 * and key the selection library needs to map touches to items.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_to_shopping_list

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmelor.familydaily.databinding.ItemSelectIngredientBinding
import com.ralmelor.familydaily.model.ShoppingListItem

class SelectIngredientsAdapter :
    ListAdapter<ShoppingListItem, SelectIngredientsAdapter.SelectIngredientViewHolder>(
        ShoppingListItemDiffUtils
    ) {

    /**
     * Stays null until the fragment sets it, and while it is null onBindViewHolder leaves rows
     * unbound.
     */
    var tracker: SelectionTracker<String>? = null

    init {
        setHasStableIds(true)
    }

    /**
     * Stable ids here are row positions, while selection keys are the item ids reported by
     * getItemDetails.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectIngredientViewHolder {
        return SelectIngredientViewHolder(
            ItemSelectIngredientBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SelectIngredientViewHolder, position: Int) {
        tracker?.let { selectionTracker ->
            holder.onBind(getItem(position), selectionTracker.isSelected(getItem(position).id))
        }
    }

    inner class SelectIngredientViewHolder(private val binding: ItemSelectIngredientBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: ShoppingListItem, isSelected: Boolean) {
            binding.title.text = item.buildFullName()
            binding.title.isChecked = isSelected
        }

        fun getItemDetails() = object : ItemDetailsLookup.ItemDetails<String>() {
            override fun getPosition(): Int = absoluteAdapterPosition
            override fun getSelectionKey(): String = getItem(absoluteAdapterPosition).id
            // Returning true lets a single tap anywhere on the row toggle its selection.
            override fun inSelectionHotspot(e: MotionEvent): Boolean {
                return true
            }
        }
    }
}
