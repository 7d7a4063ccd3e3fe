/*
 * Binds one list-item row: an editable title, a check, number or dot marker, the completed state,
 * and an expandable options panel with due date, a single-choice assignee grid and reminders. A
 * full bind runs every render step in turn. A payload bind reads only the first payload: Bundle
 * keys pick the render steps and animations to run, and an AssigneeUi replaces the assignee. User
 * actions go to ListItemUiListener, and a touch on the drag handle goes to StartDragListener. The
 * render methods and the listeners they set read `item` when they run, and some of them write back
 * to it (title, assignee, assigneeExpanded).
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details.list_items.fingerprint.list_item

import android.graphics.Paint
import android.os.Bundle
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.crazylegend.common.isNotNull
import com.crazylegend.context.string
import com.crazylegend.view.dp
import com.crazylegend.view.hideSoftInput
import com.crazylegend.view.onChecked
import com.crazylegend.view.setCheckedWithoutAnimation
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemListItemBinding
import com.ralmelor.familydaily.ext.animateChangeBackgroundColor
import com.ralmelor.familydaily.ext.collapse
import com.ralmelor.familydaily.ext.expandAnimation
import com.ralmelor.familydaily.ext.expandRotation
import com.ralmelor.familydaily.presentation.common.adapter.assignee.assignee_adapter.AssigneeSelection
import com.ralmelor.familydaily.presentation.common.adapter.assignee.assignee_adapter.AssigneesAdapter
import com.ralmelor.familydaily.presentation.common.reminder.RemindersAdapter
import com.ralmelor.familydaily.presentation.main.ui.list.details.list_items.drag.StartDragListener
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.custom.decorators.GridSpacingItemDecoration
import com.ralmelor.familydaily.ui.model.AssigneeUi
import com.ralmelor.familydaily.ui.model.asAvatar
import com.ralmelor.familydaily.ui.model.list.ListItemUi
import com.ralmelor.familydaily.utils.ToastHelper

class ListItemViewHolder(override val binding: ItemListItemBinding, val listener: ListItemUiListener, private val startDragListener: StartDragListener) : BaseViewHolder<ItemListItemBinding, ListItemUi>(binding) {

    /**
     * Taken once from the root view and used to resolve color resources from the item's resource
     * ids.
     */
    private var context = binding.root.context

    /**
     * Lazy, and its click callback reads `item` at click time, so after the holder is rebound it
     * reports the row's current item.
     */
    private val remindersAdapter by lazy {
        RemindersAdapter { reminderUi ->
            listener.onReminderClick(item, reminderUi)
        }
    }

    private var assigneesAdapter: AssigneesAdapter

    private var titleWatcher: TextWatcher? = null

    init {

        // Both the grid and the spacing decoration use 5 columns, so a change to one must also be
        // made to the other.
        binding.options.assigneesRecyclerView.layoutManager = GridLayoutManager(binding.root.context, 5)
        binding.options.assigneesRecyclerView.addItemDecoration(GridSpacingItemDecoration(5, 8.dp, false))
        // SINGLE selection fits the item, which holds one assignee set through onSelect.
        assigneesAdapter = AssigneesAdapter(AssigneeSelection.SINGLE)
        binding.options.assigneesRecyclerView.adapter = assigneesAdapter
        // A press on the handle starts the drag at once, with no long-press. Returning false
        // leaves the touch unconsumed.
        binding.drag.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                startDragListener.requestDrag(this@ListItemViewHolder)
            }
            false
        }
        binding.options.reminders.adapter = remindersAdapter
        binding.options.reminders.layoutManager = LinearLayoutManager(binding.options.reminders.context)
    }

    /**
     * A full bind renders every part. The title watcher is set last, after renderTitle has written
     * the text.
     */
    override fun onBind(item: ListItemUi) {
        super.onBind(item)
        renderBackgroundColor()
        renderListType()
        renderCompleted()
        renderTitle()
        renderExpanded()
        renderOptions()
        renderDate()
        renderAssignee()
        renderReminders()
        doAfterTextChanged()
    }

    private fun renderOptions() {
        binding.options.root.visibleIfTrueGoneOtherwise(item.expanded)
    }


    private fun renderTitle() {
        binding.apply {
            // The text is replaced only when it differs, so a bind caused by the user's own typing
            // does not reset the text. When the field has focus, the cursor is moved to the end.
            if (title.text.toString() != item.title) {
                title.setText(item.title)
                if (title.hasFocus()) {
                    title.setSelection(item.title.length)
                }
            }
            // Losing focus commits the typed text both into the item and to the listener. This is
            // the path that saves an edit when the user taps elsewhere or the view is detached.
            title.setOnFocusChangeListener { _, hasFocus ->
                listener.onFocusChanged(item, hasFocus)
                if (!hasFocus) {
                    item.title = title.text.toString()
                    listener.onTitleChanged(item.id, title.text.toString())
                }
            }
            // The Done action saves the title, then hides the keyboard and drops focus. Any other
            // action returns false, so it is not consumed.
            title.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    listener.onTitleChanged(item.id, title.text.toString())
                    title.hideSoftInput()
                    title.clearFocus()
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * Expects at least one payload, because first() throws on an empty list. Only the first
     * payload is read, but one Bundle may hold several keys. For example, date_key plus
     * reminders_key runs renderDate, renderPreview and renderReminders.
     */
    override fun onBind(item: ListItemUi, payloads: List<Any>) {
        super.onBind(item, payloads)
        if (payloads.first() is Bundle) {
            val bundle = payloads.first() as Bundle
            if (bundle.containsKey("list_type_key")) {
                renderBackgroundColor()
                renderListType()
                // OR sets and AND-with-inverse clears only the strike-through bit, and the other
                // paint flags are kept.
                binding.title.paintFlags = if (item.isStrike) binding.title.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else binding.title.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                binding.title.setTextColor(context.getColor(item.textColor(item.isStrike)))
                binding.drag.visibleIfTrueGoneOtherwise(item.isDragVisible)
            }
            if (bundle.containsKey("expanded_key")) {
                // The expanded flag is taken from the bundle, and it decides the arrow rotation,
                // the panel animation and the background colors.
                val isExpanded = bundle.getBoolean("expanded_key")
                renderPreview()
                binding.expand.expandRotation(isExpanded)
                if (isExpanded)
                    binding.options.root.expandAnimation()
                else
                    binding.options.root.collapse()
                binding.container.animateChangeBackgroundColor(item.getExpandedAnimationFromToBackgroundColors(isExpanded))

            }
            if (bundle.containsKey("completed_key")) {
                renderBackgroundColor()
                // The check view is rebound only when it differs from the item. A change that came
                // from the user's own tap leaves the live checkbox and its listener in place.
                if (item.completed != binding.listTypeCheck.isChecked) {
                    renderCompleted()
                }
            }
            if (bundle.containsKey("date_key")) {
                renderDate()
                renderPreview()
            }
            if (bundle.containsKey("key_list_item_assignee_expanded")) {
                renderAssignee()
            }
            if (bundle.containsKey("reminders_key")) {
                renderReminders()
            }
            // number_key refreshes the number and also the marker visibility. indexed refreshes
            // only the number text.
            if (bundle.containsKey("number_key")) {
                renderNumber()
                renderListType()
            }

            if (bundle.containsKey("indexed")) {
                renderNumber()
            }
            if (bundle.containsKey("recurring_key")) {
                renderDate()
                renderPreview()
            }
        } else if (payloads.first() is AssigneeUi) {
            // The assignee payload is written into the item before rendering, so later reads of
            // `item.assignee` see it.
            this.item.assignee = payloads.first() as AssigneeUi
            renderAssignee()
        }
    }

    private fun renderBackgroundColor() {
        binding.container.setBackgroundColor(context.getColor(item.backgroundColor))
    }

    private fun renderListType() {
        binding.apply {
            listTypeCheck.visibleIfTrueGoneOtherwise(item.listType.isCheck)
            listTypeNumbers.visibleIfTrueGoneOtherwise(item.listType.isNumbers)
            listTypeDots.visibleIfTrueGoneOtherwise(item.listType.isDots)
            listTypeNumbers.text = item.indexed
        }
    }

    private fun renderCompleted() {
        binding.apply {
            // The old listener is removed before the state is set, so setting it in code does not
            // report onCompletedChanged.
            listTypeCheck.setOnCheckedChangeListener(null)
            listTypeCheck.setCheckedWithoutAnimation(item.completed)
            binding.title.paintFlags = if (item.isStrike) binding.title.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else binding.title.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            binding.title.setTextColor(context.getColor(item.textColor(item.isStrike)))
            binding.drag.visibleIfTrueGoneOtherwise(item.isDragVisible)
            // On a user toggle, the background color is animated, strike and text color follow the
            // new state, and the drag handle shows only while unchecked. The toast appears only
            // when the item is completed.
            binding.listTypeCheck.onChecked { _, isChecked ->
                container.animateChangeBackgroundColor(item.getCompletedAnimationFromToBackgroundColors(isChecked))
                binding.title.paintFlags = if (isChecked) binding.title.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else binding.title.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                binding.title.setTextColor(context.getColor(item.textColor(isChecked)))
                binding.drag.visibleIfTrueGoneOtherwise(!isChecked)
                if (isChecked)
                    ToastHelper.showToast(R.string.list_item_completed)
                listener.onCompletedChanged(item, isChecked)
            }
        }
    }

    /**
     * Runs on every renderAssignee, so the callbacks and the submitted list always match the item
     * bound now.
     */
    private fun initOptionsAssignees() {
        binding.apply {
            assigneesAdapter.onSelect = { t ->
                item.assignee = t
                options.assignee.setText(item.assignee?.name.orEmpty())
                listener.onAssigneeClick(item.id, t)
            }
            // Flips only the item's flag, and the view is redrawn when an expanded-assignee
            // payload comes back.
            options.assignee.onClick = {
                item.assigneeExpanded = !item.assigneeExpanded
            }
            assigneesAdapter.submitList(item.assignees)
            // With no assignee the selection id is an empty string.
            assigneesAdapter.setSelection(item.assignee?.id.orEmpty())
        }
    }

    private fun renderExpanded() {
        binding.apply {
            // backgroundColor is a color resource id, used here as the row's background resource
            // and in renderBackgroundColor as a resolved color.
            root.setBackgroundResource(item.backgroundColor)
            expand.rotation = (item.getRotation())
            expand.setOnClickListener {
                listener.onExpandClick(item, !item.expanded)
            }
        }
    }

    private fun renderDate() {
        binding.options.apply {
            // With no date the label is cleared, and the tap-to-set text comes from
            // getFormattedDate.
            due.text = (if (item.date.isNotNull())
                binding.root.context.string(R.string.list_details_due)
            else null)
            dueTapToSet.text = item.getFormattedDate()
            dueLayout.setOnClickListener {
                listener.onDueClick(item)
            }
        }
    }

    private fun renderAssignee() {
        binding.apply {
            options.assignee.text = item.assignee?.name
            options.assignee.setExpended(item.assigneeExpanded, false)
            // Sets the options text and expanded state, then refreshes the grid and the
            // collapsed-row preview, which also shows the assignee.
            initOptionsAssignees()
            renderPreview()
        }
    }

    private fun renderReminders() {
        remindersAdapter.submitList(item.reminders)
    }

    private fun renderPreview() {
        binding.preview.apply {
            // The preview strip repeats the assignee avatar and the date. The avatar is hidden
            // when there is no assignee.
            root.visibleIfTrueGoneOtherwise(item.isPreviewVisible())
            assignee.avatarUi = item.assignee?.asAvatar()
            assignee.visibleIfTrueGoneOtherwise(item.assignee.isNotNull())
            date.text = item.getFormattedDate()
        }
    }

    /**
     * Public, so the number can be refreshed outside a bind.
     */
    fun renderNumber() {
        binding.listTypeNumbers.text = item.indexed
    }

    /**
     * Runs on every bind and replaces the previous watcher, so a recycled view reports each
     * edit once.
     */
    private fun doAfterTextChanged() {
        titleWatcher?.let { binding.title.removeTextChangedListener(it) }
        // afterTextChanged fires for typed edits and also for setText, and reports the id of the
        // item bound when the edit happens.
        titleWatcher = binding.title.addTextChangedListener(
            afterTextChanged = { editable ->
                listener.onTitleChanged(item.id, editable.toString())
            })
    }

    override fun onViewDetached() {
        // If the title had focus, clearing it runs the focus listener, which commits the current
        // title before the view leaves the screen.
        binding.title.clearFocus()
    }
}
