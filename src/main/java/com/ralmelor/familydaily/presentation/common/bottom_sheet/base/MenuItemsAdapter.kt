/*
 * Shows MenuItemUi entries as RecyclerView rows, each with a localized title and a start icon.
 * ListAdapter diffs submitted lists through MenuItemDiffUtil. onBindViewHolder hands each item to
 * the inner holder, which routes row clicks to the adapter's shared onClick.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.crazylegend.context.string
import com.ralmelor.familydaily.databinding.ItemMenuBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.model.MenuItemUi

class MenuItemsAdapter : ListAdapter<MenuItemUi, MenuItemsAdapter.MenuItemViewHolder>(MenuItemDiffUtil) {

    /**
     * The holder reads this when a row is clicked, not when it is bound, so it can be set or
     * replaced after binding; while it is null, clicks do nothing.
     */
    var onClick: ((MenuItemUi) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
        val binding = ItemMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MenuItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }

    inner class MenuItemViewHolder(
        override val binding: ItemMenuBinding
    ) : BaseViewHolder<ItemMenuBinding, MenuItemUi>(binding) {

        private val context = binding.root.context

        override fun onBind(item: MenuItemUi) {
            with(binding) {
                menuItem.text = context.string(item.title)
                menuItem.setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0)
                menuItem.setOnClickListener {
                    onClick?.invoke(item)
                }
            }
        }
    }
}
