/*
 * Lets the home adapter show StickyNoteUi items by matching them by type. It inflates
 * ItemStickyNoteBinding from the parent's context without attaching it, then builds a
 * StickyNoteViewHolder that receives the click callback, which takes a list id. Diffing is left to
 * StickyNoteDiffUtil.
 */
package com.ralmelor.familydaily.presentation.main.ui.home.adapter.fingerprints

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemStickyNoteBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.adapter.Item
import com.ralmelor.familydaily.ui.model.home.StickyNoteUi

class StickyNoteFingerprint(private val onClick: (listId: String) -> Unit) :
    ItemFingerprint<ItemStickyNoteBinding, StickyNoteUi> {

    override fun isRelativeItem(item: Item) = item is StickyNoteUi

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemStickyNoteBinding, StickyNoteUi> =
        StickyNoteViewHolder(ItemStickyNoteBinding.inflate(LayoutInflater.from(parent.context), parent, false), onClick)

    override fun getDiffUtil() = StickyNoteDiffUtil

    override fun getLayoutId() = R.layout.item_sticky_note
}
