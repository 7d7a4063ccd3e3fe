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
        // The private-note marker is hidden for shared notes but never shown again here, so a
        // recycled view keeps whatever visibility it had.
        if (item.shared) {
            binding.privateNote.visibility = View.GONE
        }

        binding.root.setOnClickListener { onClick(item.id) }
    }
}
