/*
 * Shows one row per person with two toggles, required and optional, and reports each toggle change
 * through onStateChanged. Each holder makes its two listeners once, and each listener can switch
 * off the other toggle, so at most one stays checked. Full binds set the avatar and the toggles.
 * When a diff payload says only the state changed, just the toggles are rendered again. The caller
 * must set onStateChanged to get any changes, and calls before that are dropped.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details.people

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.crazylegend.view.setCheckedWithoutAnimation
import com.ralmelor.familydaily.databinding.ItemPeopleEventStateBinding
import com.ralmelor.familydaily.enums.EventState
import com.ralmelor.familydaily.ext.isOptional
import com.ralmelor.familydaily.ext.isRequired
import com.ralmelor.familydaily.ext.setCustomChecked
import com.ralmelor.familydaily.presentation.main.ui.calendar.details.people.PeopleUiDiffUtil.KEY_PEOPLE_PAYLOADS_EVENT_STATE
import com.ralmelor.familydaily.ui.model.event.PeopleUi

class PeopleEventStateAdapter :
    ListAdapter<PeopleUi, PeopleEventStateAdapter.PeopleEditViewHolder>(PeopleUiDiffUtil) {

    inner class PeopleEditViewHolder(
        private val binding: ItemPeopleEventStateBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        lateinit var item: PeopleUi

        /**
         * Both listeners are kept as fields so that each can hand the other to setCustomChecked
         * when it unchecks the opposite toggle.
         */
        private lateinit var requiredOnCheckedChangeListener: CompoundButton.OnCheckedChangeListener
        private lateinit var optionalOnCheckedChangeListener: CompoundButton.OnCheckedChangeListener

        init {
            // The lambda reads optionalOnCheckedChangeListener only when it runs, which is after
            // init has assigned both fields.
            requiredOnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Can't be both required and optional
                    if (binding.optional.isChecked) binding.optional.setCustomChecked(
                        isChecked = false,
                        idealOnCheckedChangeListener = optionalOnCheckedChangeListener
                    )

                    // Reports the person by avatar id, so the receiver keys state changes by the
                    // same id that PeopleUiDiffUtil uses for identity.
                    onStateChanged?.invoke(item.avatarUi.id, EventState.REQUIRED)
                } else onStateChanged?.invoke(item.avatarUi.id, EventState.NONE)
            }

            optionalOnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Can't be both required and optional
                    if (binding.required.isChecked) binding.required.setCustomChecked(
                        isChecked = false,
                        idealOnCheckedChangeListener = requiredOnCheckedChangeListener
                    )

                    onStateChanged?.invoke(item.avatarUi.id, EventState.OPTIONAL)
                } else onStateChanged?.invoke(item.avatarUi.id, EventState.NONE)
            }

            // Listeners are attached once per holder, not on each bind. They read the current item
            // when they fire, so bind must set item before the user can touch the row.
            binding.required.setOnCheckedChangeListener(requiredOnCheckedChangeListener)
            binding.optional.setOnCheckedChangeListener(optionalOnCheckedChangeListener)
        }

        fun bind(item: PeopleUi) {
            binding.apply {
                // Assigned first, so listener callbacks triggered from this row refer to the
                // person now shown rather than a recycled one.
                this@PeopleEditViewHolder.item = item

                avatar.avatarUi = item.avatarUi

                renderEventState(item)
            }
        }

        /**
         * Used by both full binds and state-only payload binds, and it touches only the two
         * toggles.
         */
        fun renderEventState(item: PeopleUi) = binding.run {
            required.setCheckedWithoutAnimation(item.state.isRequired)
            optional.setCheckedWithoutAnimation(item.state.isOptional)
        }
    }

    /**
     * Gets the person's avatar id and the new state: REQUIRED, OPTIONAL, or NONE when a toggle is
     * unchecked.
     */
    var onStateChanged: ((String, EventState) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PeopleEditViewHolder(ItemPeopleEventStateBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PeopleEditViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onBindViewHolder(holder: PeopleEditViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        val item = getItem(position)

        when {
            // An empty payload list means a normal bind of the whole row.
            payloads.isNullOrEmpty() -> holder.bind(item)
            // Only the first payload is checked. A Bundle carrying the event-state key, as built
            // by PeopleUiDiffUtil, re-renders just the toggles, and any other payload gets no
            // extra work here.
            payloads.first() is Bundle -> {
                when {
                    (payloads.first() as Bundle).containsKey(KEY_PEOPLE_PAYLOADS_EVENT_STATE) -> holder.renderEventState(item)

                    else -> Unit
                }
            }
            else -> Unit
        }
    }
}
