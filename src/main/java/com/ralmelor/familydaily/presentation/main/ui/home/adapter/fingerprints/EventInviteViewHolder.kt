/*
 * Shows one event invite card with its color, time, location, title, assignee avatars and an
 * accept, maybe or decline choice. The mini adapter and the checked listeners are set up once in
 * init and reused across binds. They and every render helper read the inherited item property when
 * they run, not a value captured at setup. A full bind redraws every field, while a payload bind
 * redraws only the fields named by keys in a Bundle. A chosen response goes to
 * onEventResponseChanged with the invite id, and a card tap goes to onClick with that id.
 */
package com.ralmelor.familydaily.presentation.main.ui.home.adapter.fingerprints

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.crazylegend.string.isNotNullOrEmpty
import com.crazylegend.view.getDp
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemEventInviteBinding
import com.ralmelor.familydaily.enums.EventResponse
import com.ralmelor.familydaily.presentation.common.adapter.assignee.mini.AssigneeMiniAdapter
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.model.home.EventInviteUi
import com.ralmelor.familydaily.ui.test.HorizontalSpaceItemDecoration

class EventInviteViewHolder(
    binding: ItemEventInviteBinding,
    private val onEventResponseChanged: (String, EventResponse) -> Unit,
    private val onClick: (String) -> Unit
) : BaseViewHolder<ItemEventInviteBinding, EventInviteUi>(binding) {

    /**
     * There is one mini adapter per holder. It exists before init runs, because Kotlin runs
     * property initializers and init blocks in declaration order.
     */
    private var assigneeMiniAdapter = AssigneeMiniAdapter()

    init {
        initAssignees()
        initEventResponse()
    }

    private fun initAssignees() {
        binding.assignees.run {
            // Avatars form a horizontal, non-reversed row, with 4 passed through getDp as the gap
            // between them.
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = assigneeMiniAdapter
            addItemDecoration(
                HorizontalSpaceItemDecoration(
                    4.getDp()
                )
            )
        }
    }

    private fun initEventResponse() {
        binding.apply {
            // Each of the three listeners works the same way. When checked, it bolds its button
            // and shows its icon. When unchecked, it goes back to the default typeface with no
            // icon. It reports a response only on becoming checked, so unchecking sends nothing.
            accept.setOnCheckedChangeListener { buttonView, isChecked ->
                buttonView.typeface = if (isChecked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                // A drawable id of 0 leaves that slot empty, so only the start slot can hold an
                // icon.
                buttonView.setCompoundDrawablesWithIntrinsicBounds(
                    if (isChecked) R.drawable.ic_accept else 0,
                    0,
                    0,
                    0
                )
                if (isChecked) {
                    onEventResponseChanged.invoke(item.id, EventResponse.ACCEPT)
                }
            }
            maybe.setOnCheckedChangeListener { buttonView, isChecked ->
                buttonView.typeface = if (isChecked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                buttonView.setCompoundDrawablesWithIntrinsicBounds(
                    if (isChecked) R.drawable.ic_maybe else 0,
                    0,
                    0,
                    0
                )
                if (isChecked) {
                    onEventResponseChanged.invoke(item.id, EventResponse.MAYBE)
                }
            }
            decline.setOnCheckedChangeListener { buttonView, isChecked ->
                buttonView.typeface = if (isChecked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                buttonView.setCompoundDrawablesWithIntrinsicBounds(
                    if (isChecked) R.drawable.ic_decline else 0,
                    0,
                    0,
                    0
                )
                if (isChecked) {
                    onEventResponseChanged.invoke(item.id, EventResponse.DECLINE)
                }
            }
        }
    }

    private fun initClickListener() {
        // item.id is read at click time, so the id sent is the one bound when the tap happens.
        binding.root.setOnClickListener { onClick.invoke(item.id) }
    }

    override fun onBind(item: EventInviteUi) {
        // super.onBind runs before the render helpers, which read the inherited item rather than
        // the parameter.
        super.onBind(item)
        initClickListener()
        renderColor()
        renderDate()
        renderLocation()
        renderTitle()
        renderAssignees()
        renderEventResponse()
    }

    override fun onBind(item: EventInviteUi, payloads: List<Any>) {
        super.onBind(item, payloads)
        // An empty payload list means a full redraw through onBind(item).
        if (payloads.isEmpty()) {
            onBind(item)
            return
        }

        // Only the first payload is examined. If it is not a Bundle, nothing is redrawn.
        val payloadsBundle = payloads.first() as? Bundle ?: return

        // Each key in the Bundle redraws its own field.
        if (payloadsBundle.containsKey("key_event_invite_payloads_color")) {
            renderColor()
        }
        if (payloadsBundle.containsKey("key_event_invite_payloads_time")) {
            renderDate()
        }
        if (payloadsBundle.containsKey("key_event_invite_payloads_location")) {
            renderLocation()
        }
        if (payloadsBundle.containsKey("key_event_invite_payloads_title")) {
            renderTitle()
        }
        if (payloadsBundle.containsKey("key_event_invite_payloads_people")) {
            renderAssignees()
        }
        if (payloadsBundle.containsKey("key_event_invite_payloads_event_response")) {
            renderEventResponse()
        }
    }

    private fun renderColor() {
        binding.apply {
            root.run {
                // The stroke uses the color at full opacity, while the background uses the same
                // color at alpha 50 of 255. For "#7C50FD" the background is 0x327C50FD. parseColor
                // throws IllegalArgumentException on a string it cannot parse.
                setStrokeColor(ColorStateList.valueOf(Color.parseColor(item.color)))
                setCardBackgroundColor(
                    ColorUtils.setAlphaComponent(Color.parseColor(item.color), 50)
                )
            }
        }
    }

    private fun renderDate() {
        binding.date.text = item.time
    }

    private fun renderLocation() {
        // The location view is shown only when the text is neither null nor empty.
        binding.location.visibleIfTrueGoneOtherwise(item.location.isNotNullOrEmpty())
        binding.location.text = item.location
    }

    private fun renderTitle() {
        binding.title.text = item.title
    }

    private fun renderAssignees() {
        assigneeMiniAdapter.submitList(item.people)
    }

    private fun renderEventResponse() {
        binding.apply {
            // Setting isChecked fires the matching listener from initEventResponse whenever the
            // state changes, so a button that turns on here is restyled and also calls
            // onEventResponseChanged. Any value other than the three listed unchecks all three
            // buttons.
            when (item.response) {
                EventResponse.ACCEPT -> {
                    accept.isChecked = true
                }
                EventResponse.MAYBE -> {
                    maybe.isChecked = true
                }
                EventResponse.DECLINE -> {
                    decline.isChecked = true
                }
                else -> {
                    accept.isChecked = false
                    maybe.isChecked = false
                    decline.isChecked = false
                }
            }
        }
    }
}
