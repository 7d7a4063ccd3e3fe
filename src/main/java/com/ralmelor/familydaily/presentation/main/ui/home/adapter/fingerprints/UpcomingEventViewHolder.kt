/*
 * Renders one upcoming-event row: a color chip styled by the user's response, the time, an
 * optional location, the title, and a horizontal strip of assignees. The constructor sets up the
 * assignee list and the click listener once for the holder's lifetime. The plain onBind runs all
 * five render steps. The payload overload runs only the step whose key UpcomingEventDiffUtil
 * placed in the Bundle. Each render helper reads the inherited item property rather than a
 * parameter.
 */
package com.ralmelor.familydaily.presentation.main.ui.home.adapter.fingerprints

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.annotation.CallSuper
import com.crazylegend.string.isNotNullOrEmpty
import com.crazylegend.view.getDp
import com.crazylegend.view.gone
import com.crazylegend.view.visible
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.ralmelor.familydaily.databinding.ItemUpcomingEventBinding
import com.ralmelor.familydaily.enums.EventResponse
import com.ralmelor.familydaily.ext.getDp
import com.ralmelor.familydaily.presentation.common.adapter.assignee.mini.AssigneeMiniAdapter
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.model.home.UpcomingEventUi
import com.ralmelor.familydaily.ui.test.HorizontalSpaceItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

class UpcomingEventViewHolder(
    binding: ItemUpcomingEventBinding,
    private val onClick: (id: String, startDate: Long, endDate: Long) -> Unit
) : BaseViewHolder<ItemUpcomingEventBinding, UpcomingEventUi>(binding) {

    /**
     * There is one assignee adapter per holder, reused across every event bound to it.
     */
    private var assigneeMiniAdapter = AssigneeMiniAdapter()

    init {
        initAssignees()
        initClickListener()
    }

    private fun initAssignees() {
        with(binding.assignees) {
            layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = assigneeMiniAdapter
            // This adds 4 dp of horizontal space between assignee entries.
            addItemDecoration(HorizontalSpaceItemDecoration(getDp(4)))
            // With no item animator, resubmitting the assignee list on each bind runs no change
            // animations.
            itemAnimator = null
        }
    }

    private fun initClickListener() {
        // item is read when the click happens, so the listener reports whichever event is bound at
        // that moment and never needs resetting in onBind.
        binding.root.setOnClickListener { onClick(item.id, item.dateStart, item.dateEnd) }
    }

    @CallSuper
    override fun onBind(item: UpcomingEventUi) {
        super.onBind(item)
        renderColor()
        renderDate()
        renderLocation()
        renderTitle()
        renderAssignees()
    }

    @CallSuper
    override fun onBind(item: UpcomingEventUi, payloads: List<Any>) {
        super.onBind(item, payloads)

        // An empty payload list means a full rebind, which is also what DiffUtil's default payload
        // produces.
        if (payloads.isEmpty()) onBind(item)
        else {
            // Only the first payload is read. If it is not a Bundle, the method returns without
            // redrawing anything.
            val bundle = payloads.first() as? Bundle ?: return
            // The first matching key wins. UpcomingEventDiffUtil puts at most one key in a Bundle,
            // so only one step runs.
            when {
                bundle.containsKey(UpcomingEventDiffUtil.KEY_UPCOMING_EVENT_PAYLOADS_COLOR) -> {
                    renderColor()
                }
                bundle.containsKey(UpcomingEventDiffUtil.KEY_UPCOMING_EVENT_PAYLOADS_TIME) -> {
                    renderDate()
                }
                bundle.containsKey(UpcomingEventDiffUtil.KEY_UPCOMING_EVENT_PAYLOADS_LOCATION) -> {
                    renderLocation()
                }
                bundle.containsKey(UpcomingEventDiffUtil.KEY_UPCOMING_EVENT_PAYLOADS_TITLE) -> {
                    renderTitle()
                }
                bundle.containsKey(UpcomingEventDiffUtil.KEY_UPCOMING_EVENT_PAYLOADS_ASSIGNEES) -> {
                    renderAssignees()
                }
            }
        }
    }

    private fun renderColor() {
        // The background, alpha and maybeLines are reset on every call, so a recycled view does
        // not keep a fill, fade, stroke or stripes from the previous event.
        binding.color.background = binding.root.resources.getDrawable(item.getDrawable())
        binding.color.alpha = 1.0f
        binding.maybeLines.gone()
        // No response hides the chip. ACCEPT fills it with the event color, MAYBE adds the
        // maybeLines overlay, and DECLINE fades it to alpha 80 of 255. Any other response draws
        // only a 1.5 dp outline in the color. Color.parseColor throws IllegalArgumentException if
        // item.color is not a format it accepts, such as "#RRGGBB".
        when (item.response) {
            null -> {
                binding.color.gone()
            }
            EventResponse.ACCEPT -> {
                (binding.color.background as GradientDrawable).apply {
                    setColor(Color.parseColor(item.color))
                    binding.color.background = this
                }
                binding.color.visible()
            }
            EventResponse.MAYBE -> {
                (binding.color.background as GradientDrawable).apply {
                    setColor(Color.parseColor(item.color))
                    binding.color.background = this
                }
                binding.maybeLines.visible()
                binding.color.visible()
            }
            EventResponse.DECLINE -> {
                (binding.color.background as GradientDrawable).apply {
                    setColor(Color.parseColor(item.color))
                    binding.color.background = this
                }
                binding.color.background.alpha = 80
                binding.color.visible()
            }
            else -> {
                binding.color.visible()
                (binding.color.background as GradientDrawable).apply {
                    // mutate() gives this drawable its own state, so setting a stroke does not
                    // change other drawables loaded from the same resource.
                    mutate()
                    setStroke(1.5.getDp().toInt(), Color.parseColor(item.color))
                    binding.color.background = this
                }
            }
        }
    }

    private fun renderDate() {
        binding.date.text = item.time
    }

    private fun renderLocation() {
        // The location view is hidden when the location is null or empty.
        binding.location.visibleIfTrueGoneOtherwise(item.location.isNotNullOrEmpty())
        binding.location.text = item.location
    }

    private fun renderTitle() {
        binding.title.text = item.title
    }

    private fun renderAssignees() {
        assigneeMiniAdapter.submitList(item.assignees)
    }

}
