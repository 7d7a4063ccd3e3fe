/*
 * Shows ChooseShoppingListUi items as clickable rows in a RecyclerView. When a new list is
 * submitted, ChooseShoppingListUiDiffUtils compares it with the current one. Each bound row passes
 * clicks on its title to the onClick callback given at construction.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.choose_shopping_list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmelor.familydaily.databinding.ItemChooseShoppingListBinding

class ChooseShoppingListAdapter(
    private val onClick: (ChooseShoppingListUi) -> Unit,
) : ListAdapter<ChooseShoppingListUi, ChooseShoppingListAdapter.ShoppingViewHolder>(ChooseShoppingListUiDiffUtils) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShoppingViewHolder {
        val binding = ItemChooseShoppingListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ShoppingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShoppingViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    inner class ShoppingViewHolder(
        private val binding: ItemChooseShoppingListBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: ChooseShoppingListUi) {
            with(binding) {
                title.text = item.title
                // The listener is set again on every bind, so a recycled row reports the item it
                // currently shows.
                title.setOnClickListener { onClick(item) }
                // The icon goes only on the start side of the title; zero for the other three
                // sides means no drawable there.
                title.setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0)
            }
        }
    }
}
