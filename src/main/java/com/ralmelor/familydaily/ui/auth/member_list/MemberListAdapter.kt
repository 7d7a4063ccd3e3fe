/*
 * Shows family members as list rows with a colored avatar, initials, name and email, and reports
 * taps on a row's more button through onSettingClick. MemberViewHolder reads that callback at tap
 * time, so it can be set or replaced after the adapter is attached.
 */
package com.ralmelor.familydaily.ui.auth.member_list

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.crazylegend.view.gone
import com.crazylegend.view.visible
import com.ralmelor.familydaily.databinding.ItemMemberBinding
import com.ralmelor.familydaily.glide.loadSmallAvatar
import com.ralmelor.familydaily.presentation.models.MemberUi
import javax.inject.Inject

class MemberListAdapter @Inject constructor() :
    ListAdapter<MemberUi, MemberListAdapter.MemberViewHolder>(MemberUiDiffUtil) {


    /**
     * Read only when the more button is tapped, not when the row is bound; while it is null, taps
     * do nothing.
     */
    var onSettingClick: ((MemberUi) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder {
        val viewBinding = ItemMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MemberViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) =
        holder.onBind(getItem(position))

    inner class MemberViewHolder(private val binding: ItemMemberBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: MemberUi) = with(binding) {
            // Holders are recycled, so the previous member's image is cleared and the initials
            // shown again before any load starts; parseColor throws on a color string it cannot
            // read.
            photo.setBackgroundColor(Color.parseColor(item.color))
            photo.setImageDrawable(null)
            initials.visible()
            item.photo?.let { photo.loadSmallAvatar(it, onSuccess = initials::gone, onError = initials::visible) }

            initials.text = item.initials
            name.text = item.name
            email.text = item.email

            more.setOnClickListener {
                onSettingClick?.invoke(item)
            }
        }
    }
}
