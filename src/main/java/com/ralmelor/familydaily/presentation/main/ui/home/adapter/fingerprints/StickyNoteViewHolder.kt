package com.ralmelor.familydaily.presentation.main.ui.home.adapter.fingerprints

import android.view.View
import androidx.annotation.CallSuper
import com.ralmelor.familydaily.databinding.ItemStickyNoteBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.model.home.StickyNoteUi

/**
 * Binds a sticky note row; clicks report the note id to the caller.
 */
class StickyNoteViewHolder(
    binding: ItemStickyNoteBinding,
    private val onClick: (id: String) -> Unit
) : BaseViewHolder<ItemStickyNoteBinding, StickyNoteUi>(binding) {

    @CallSuper
    override fun onBind(item: StickyNoteUi) {
        super.onBind(item)
        binding.title.text = item.title
        // The private-note marker is hidden for shared notes and shown for private ones, so a
        // recycled view never keeps a stale visibility.
        if (item.shared) {
            binding.privateNote.visibility = View.GONE
        } else {
            binding.privateNote.visibility = View.VISIBLE
        }

        binding.root.setOnClickListener { onClick(item.id) }
    }
}
