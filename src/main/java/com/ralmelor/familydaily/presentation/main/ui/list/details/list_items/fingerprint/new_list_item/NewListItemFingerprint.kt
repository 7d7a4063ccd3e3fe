/*
 * Connects the new-list-item row to the adapter's fingerprint scheme. It claims items of type
 * NewListItemUi and inflates the row binding into a NewListItemViewHolder that reports user
 * actions to the listener given here. It also supplies the layout id and the diff callback for
 * those rows.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details.list_items.fingerprint.new_list_item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemListItemNewBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.adapter.Item
import com.ralmelor.familydaily.ui.model.list.NewListItemUi

class NewListItemFingerprint(
    private val newListItemUiListener: NewListItemUiListener
) : ItemFingerprint<ItemListItemNewBinding, NewListItemUi> {
    override fun isRelativeItem(item: Item): Boolean = item is NewListItemUi

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemListItemNewBinding, NewListItemUi> = NewListItemViewHolder(
        ItemListItemNewBinding.inflate(LayoutInflater.from(parent.context), parent, false), newListItemUiListener
    )

    override fun getDiffUtil(): DiffUtil.ItemCallback<NewListItemUi> = NewListItemDiffUtils
    override fun getLayoutId(): Int = R.layout.item_list_item_new
}
