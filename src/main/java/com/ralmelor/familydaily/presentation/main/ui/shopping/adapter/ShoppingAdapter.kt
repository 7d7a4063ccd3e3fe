/*
 * Shows shopping lists as RecyclerView rows with size, date, title and a nested horizontal row of
 * assignee avatars. The list adapter diffs submitted lists with ShoppingListUiDiffUtil and passes
 * each item to the view holder's bind. Bind fills the text, rebuilds the nested assignee adapter
 * and picks archived or active styling. Each holder saves its views' inflated colors and alpha
 * when it is created, and active styling puts those saved values back. Row taps go to the shared
 * onClick callback.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.crazylegend.common.isNotNull
import com.crazylegend.view.color
import com.crazylegend.view.getDp
import com.crazylegend.view.setTextColor
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemShoppingBinding
import com.ralmelor.familydaily.presentation.common.adapter.assignee.mini.AssigneeMiniAdapter
import com.ralmelor.familydaily.presentation.common.adapter.assignee.mini.AssigneeMiniPlusAdapter
import com.ralmelor.familydaily.ui.model.shopping.ShoppingListMiniUi
import com.ralmelor.familydaily.ui.test.HorizontalSpaceItemDecoration

class ShoppingAdapter :
    ListAdapter<ShoppingListMiniUi, ShoppingAdapter.ShoppingViewHolder>(ShoppingListUiDiffUtil) {

    /**
     * Read when a row is tapped, not when it is bound, so it can be set after rows exist; while it
     * is null, taps do nothing.
     */
    var onClick: ((ShoppingListMiniUi) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ShoppingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemShoppingBinding.inflate(inflater, parent, false)
        return ShoppingViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ShoppingViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ShoppingViewHolder(private val binding: ItemShoppingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured in the constructor before any bind changes the views, so these hold the
         * layout's own tint, colors and alpha for renderActive to restore.
         */
        private val defaultIconTint = binding.icon.imageTintList
        private val defaultCompletedSizeColors = binding.completedSize.textColors
        private val defaultDateColors = binding.date.textColors
        private val defaultTitleColors = binding.title.textColors
        private val defaultAssigneesAlpha = binding.assignees.alpha

        init {
            with(binding) {
                // Added once per holder here; adding it in bind would stack another spacing
                // decoration on every rebind.
                assignees.addItemDecoration(HorizontalSpaceItemDecoration(getDp(4)))
            }
        }

        fun bind(item: ShoppingListMiniUi) {
            binding.apply {
                completedSize.text = item.listItemsSize
                date.text = item.formattedDate
                // A new adapter pair is built on every bind; with no assignees the adapter is
                // removed, so a recycled row shows none from its previous list.
                if (item.assigneesMini.isNotEmpty()) {
                    val assigneeMiniAdapter = AssigneeMiniAdapter()
                    val concatAdapter = ConcatAdapter(assigneeMiniAdapter)
                    // ConcatAdapter lays out adapters in the order they are added, so the plus
                    // entry comes after the mini avatars.
                    if (item.assigneeMiniPlus.isNotNull()) {
                        val assigneeMiniPlusAdapter = AssigneeMiniPlusAdapter()
                        assigneeMiniPlusAdapter.submitList(listOf(item.assigneeMiniPlus))
                        concatAdapter.addAdapter(assigneeMiniPlusAdapter)
                    }
                    assignees.adapter = concatAdapter
                    assigneeMiniAdapter.submitList(item.assigneesMini)
                } else assignees.adapter = null
                title.text = item.title
                // Replaced on each bind so the listener captures the item this row currently
                // shows.
                root.setOnClickListener {
                    onClick?.invoke(item)
                }
                // Archived styling is applied for archived lists and the inflated defaults are
                // restored otherwise, so a recycled row never keeps another list's styling.
                if (item.archived) renderArchived() else renderActive()
            }
        }

        private fun renderActive() {
            binding.apply {
                icon.imageTintList = defaultIconTint
                completedSize.setTextColor(defaultCompletedSizeColors)
                date.setTextColor(defaultDateColors)
                assignees.alpha = defaultAssigneesAlpha
                title.setTextColor(defaultTitleColors)
            }
        }

        /**
         * Grays the icon, texts and title with one color and halves the assignees' opacity.
         */
        private fun renderArchived() {
            binding.apply {
                icon.imageTintList = ColorStateList.valueOf(root.color(R.color.light_gray_4))
                completedSize.setTextColor(root.color(R.color.light_gray_4))
                date.setTextColor(root.color(R.color.light_gray_4))
                assignees.alpha = 0.5f
                title.setTextColor(root.color(R.color.light_gray_4))
            }
        }
    }
}
