package com.ralmelor.familydaily.presentation.main.ui.list.details.list_items.fingerprint.list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemListItemBinding
import com.ralmelor.familydaily.presentation.main.ui.list.details.list_items.drag.StartDragListener
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.adapter.Item
import com.ralmelor.familydaily.ui.model.list.ListItemUi

/**
 * Binds ListItemUi items to the item_list_item layout for the shared adapter. isRelativeItem picks
 * out list items, and ListItemDiffUtil compares them. getViewHolder inflates a fresh binding for
 * each holder and gives every ListItemViewHolder the same row listener and drag listener passed in
 * here.
 */
class ListItemFingerprint(
    private val listItemUiListener: ListItemUiListener,
    private val startDragListener: StartDragListener
) : ItemFingerprint<ItemListItemBinding, ListItemUi> {

    override fun getLayoutId(): Int = R.layout.item_list_item

    override fun getDiffUtil(): DiffUtil.ItemCallback<ListItemUi> = ListItemDiffUtil

    override fun isRelativeItem(item: Item): Boolean = item is ListItemUi

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemListItemBinding, ListItemUi> = ListItemViewHolder(
        ItemListItemBinding.inflate(inflater, parent, false), listItemUiListener, startDragListener
    )
}
