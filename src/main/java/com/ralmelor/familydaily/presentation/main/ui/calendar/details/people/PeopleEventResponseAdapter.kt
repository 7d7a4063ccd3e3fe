/*
 * Shows one row per person with their avatar and an icon for their response to an event. Rows come
 * from a submitted list diffed by PeopleUiDiffUtil, and each holder binds the avatar and the icon.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details.people

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.crazylegend.view.drawable
import com.ralmelor.familydaily.databinding.ItemPeopleEventResponseBinding
import com.ralmelor.familydaily.ui.model.event.PeopleUi

class PeopleEventResponseAdapter :
    ListAdapter<PeopleUi, PeopleEventResponseAdapter.PeopleEditViewHolder>(PeopleUiDiffUtil) {

    inner class PeopleEditViewHolder(
        private val binding: ItemPeopleEventResponseBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        lateinit var item: PeopleUi

        fun bind(item: PeopleUi) {
            binding.apply {

                avatar.avatarUi = item.avatarUi

                // When the response has no icon, null is set so that a recycled row does not keep
                // the previous person's icon.
                icon.setImageDrawable(
                    item.response.icon?.let { root.drawable(it) }
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PeopleEditViewHolder(ItemPeopleEventResponseBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PeopleEditViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
