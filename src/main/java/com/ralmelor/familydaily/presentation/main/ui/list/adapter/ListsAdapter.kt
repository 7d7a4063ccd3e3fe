/*
 * Shows ListMiniUi rows in a RecyclerView and diffs submitted lists with ListUiDiffUtil. Each view
 * holder captures its layout's starting colors once. On each bind it fills the text and icons,
 * builds a fresh nested adapter for the assignee strip and wires the click callback. It then
 * restyles the row as archived or active. Because rows are recycled, bind sets every property it
 * touches on every call, so nothing from an earlier item carries over.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.crazylegend.common.isNotNull
import com.crazylegend.view.color
import com.crazylegend.view.dp
import com.crazylegend.view.textColor
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemListBinding
import com.ralmelor.familydaily.presentation.common.adapter.assignee.mini.AssigneeMiniAdapter
import com.ralmelor.familydaily.presentation.common.adapter.assignee.mini.AssigneeMiniPlusAdapter
import com.ralmelor.familydaily.ui.model.list.ListMiniUi
import com.ralmelor.familydaily.ui.test.HorizontalSpaceItemDecoration

class ListsAdapter : ListAdapter<ListMiniUi, ListsAdapter.ListViewHolder>(ListUiDiffUtil) {

    /**
     * Read when a row is tapped, not at bind time, so assigning it after rows are bound still
     * works; when null, taps do nothing.
     */
    var onClick: ((ListMiniUi) -> Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder =
            ListViewHolder(ItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ListViewHolder(private val binding: ItemListBinding) :
            RecyclerView.ViewHolder(binding.root) {

        init {
            // The spacing decoration is added once per holder here, because adding it in bind
            // would stack another 4dp gap on every rebind.
            binding.assignees.addItemDecoration(HorizontalSpaceItemDecoration(4.dp))
        }

        /**
         * These are captured at construction, before any bind changes them, so renderActive can
         * undo the gray tint on a recycled row.
         */
        private val defaultIconTint = binding.listTypeIcon.imageTintList
        private val defaultPrivateTint = binding.isPrivateList.imageTintList
        private val defaultItemsSizeColors = binding.listItemsSize.textColors
        private val defaultDateColors = binding.date.textColors
        private val defaultTitleColors = binding.title.textColors

        fun bind(item: ListMiniUi) {

            binding.listTypeIcon.setImageResource(item.listType.icon)
            binding.listItemsSize.text = item.listItemsSize
            binding.date.text = item.formattedDate

            binding.listRepeat.visibility = if (item.repeated) View.VISIBLE else View.GONE

            // A private list, or one with no assignees, gets no adapter, which also clears avatars
            // left on a recycled row.
            if (!item.isPrivateList && item.assigneesMini.isNotEmpty()) {
                val assigneeMiniAdapter = AssigneeMiniAdapter()
                // A new ConcatAdapter on each bind places the plus badge after the assignee
                // avatars in one list.
                val concatAdapter = ConcatAdapter(assigneeMiniAdapter)

                if (item.assigneeMiniPlus.isNotNull()) {
                    val assigneeMiniPlusAdapter = AssigneeMiniPlusAdapter()
                    // The badge adapter gets a one-element list holding the assigneeMiniPlus
                    // value.
                    assigneeMiniPlusAdapter.submitList(listOf(item.assigneeMiniPlus))
                    concatAdapter.addAdapter(assigneeMiniPlusAdapter)

                }

                binding.assignees.adapter = concatAdapter
                // The adapter is new on each bind, so this list fills it from empty.
                assigneeMiniAdapter.submitList(item.assigneesMini)
            } else {
                binding.assignees.adapter = null
            }

            // A list that is not private but has no assignees keeps the strip visible, with no
            // adapter.
            binding.assignees.visibleIfTrueGoneOtherwise(!item.isPrivateList)
            binding.isPrivateList.visibleIfTrueGoneOtherwise(item.isPrivateList)

            binding.title.text = item.title


            // The listener captures this bind's item, so a recycled row reports its current item
            // and not an earlier one.
            binding.container.setOnClickListener {
                onClick?.invoke(item)
            }

            // Archived items are tinted gray; other items get the layout's original colors back,
            // so a recycled row keeps no gray colors or 0.5 alpha.
            if (item.archived) renderArchived() else renderActive()
        }

        private fun renderActive() {
            binding.listTypeIcon.imageTintList = defaultIconTint
            binding.listItemsSize.setTextColor(defaultItemsSizeColors)
            binding.date.setTextColor(defaultDateColors)
            binding.assignees.alpha = 1f
            binding.isPrivateList.imageTintList = defaultPrivateTint
            binding.title.setTextColor(defaultTitleColors)
        }

        private fun renderArchived() {
            // The apply block makes the root view the receiver of color(), which resolves
            // light_gray_4 from it.
            binding.root.apply {
                binding.listTypeIcon.imageTintList =
                        ColorStateList.valueOf(color(R.color.light_gray_4))

                binding.listItemsSize.textColor = color(R.color.light_gray_4)
                binding.date.textColor = color(R.color.light_gray_4)

                // The assignee avatars are faded with alpha rather than tinted, and renderActive
                // sets alpha back to 1.
                binding.assignees.alpha = 0.5f

                binding.isPrivateList.imageTintList =
                        ColorStateList.valueOf(color(R.color.light_gray_4))

                binding.title.textColor = color(R.color.light_gray_4)
            }
        }
    }
}
