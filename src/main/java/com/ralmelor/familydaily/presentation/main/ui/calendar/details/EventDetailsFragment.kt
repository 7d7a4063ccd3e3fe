/*
 * Shows a calendar event in a bottom sheet, either as a read-only preview or as an editable form,
 * and drives both from the view model's state flows. onViewCreated first wires widgets and
 * adapters (initUi) and then subscribes (observeUpdates). Each observe function takes one slice of
 * eventDetailsUiState, usually drops repeats with distinctUntilChanged, and renders it into the
 * preview views, the edit views or both. User input goes back as view model calls, which then
 * return through the same flows, so some renderers only write when the value differs. One-shot
 * results such as the save outcome, messages and the subscription prompt are reported back to the
 * view model once shown.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.common.TAG
import com.crazylegend.common.isNotNull
import com.crazylegend.common.orFalse
import com.crazylegend.view.gone
import com.crazylegend.view.string
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.timepicker.MaterialTimePicker
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.data.local.prefs.SessionManager
import com.ralmelor.familydaily.databinding.FragmentEventDetailsBinding
import com.ralmelor.familydaily.enums.EventResponse
import com.ralmelor.familydaily.enums.RecurringMode
import com.ralmelor.familydaily.ext.dateFormat
import com.ralmelor.familydaily.ext.formatDate
import com.ralmelor.familydaily.ext.formatDay
import com.ralmelor.familydaily.ext.formatTime
import com.ralmelor.familydaily.ext.getDayOfMonth
import com.ralmelor.familydaily.ext.getDp
import com.ralmelor.familydaily.ext.getHourOfDay
import com.ralmelor.familydaily.ext.getMinute
import com.ralmelor.familydaily.ext.getMonth
import com.ralmelor.familydaily.ext.getYear
import com.ralmelor.familydaily.ext.errorMessage
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.ext.showErrorMessage
import com.ralmelor.familydaily.ext.showInfoMessage
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.showNoteDialog
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.showReminderPicker
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.showRepeatPicker
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.showSearchLocationPicker
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.custom_color.showCustomColorPicker
import com.ralmelor.familydaily.presentation.common.reminder.ReminderUi
import com.ralmelor.familydaily.presentation.common.reminder.RemindersAdapter
import com.ralmelor.familydaily.presentation.main.ui.calendar.details.people.PeopleEventResponseAdapter
import com.ralmelor.familydaily.presentation.main.ui.calendar.details.people.PeopleEventStateAdapter
import com.ralmelor.familydaily.presentation.main.ui.settings.ErrorMessage
import com.ralmelor.familydaily.presentation.main.ui.settings.InfoMessage
import com.ralmelor.familydaily.presentation.payments.all_plans.showAdvertisementDialog
import com.ralmelor.familydaily.presentation.payments.all_plans.showAllPlansDialog
import com.ralmelor.familydaily.ui.custom.decorators.GridSpacingItemDecoration
import com.ralmelor.familydaily.ui.custom.dialog.familyDailyDialog
import com.ralmelor.familydaily.ui.logs.showChangeLog
import com.ralmelor.familydaily.ui.model.event.PeopleUi
import com.ralmelor.familydaily.ui.model.event.names
import com.ralmelor.familydaily.ui.model.event.optional
import com.ralmelor.familydaily.ui.model.event.required
import com.ralmelor.familydaily.ui.test.VerticalSpaceItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(FullScreenBottomSheetDialogFragment::class)
class EventDetailsFragment : Hilt_EventDetailsFragment() {

    /**
     * Inflated by the delegate rather than bound to a pre-made view; getContent hands its root to
     * the base class, so any binding access relies on that delegate.
     */
    internal val binding by viewBinding<FragmentEventDetailsBinding>(CreateMethod.INFLATE)
    /**
     * Scoped to this fragment by viewModels, so every observer and callback below talks to the
     * same instance.
     */
    internal val viewModel by viewModels<EventDetailsViewModel>()

    /**
     * The edit list adapter reports per-person state changes; the required and optional grids use
     * the same adapter type but need separate instances because each grid shows its own filtered
     * list.
     */
    private val peopleEditAdapter = PeopleEventStateAdapter()
    private val peopleRequiredAdapter = PeopleEventResponseAdapter()
    private val peopleOptionalAdapter = PeopleEventResponseAdapter()

    private val editState = EventEditState.None

    /**
     * The base sheet places this layout's root as its body.
     */
    override fun getContent(): LinearLayout = binding.root

    /**
     * Updated from showAutoPromoOnDismissUiState and only read when a Save result arrives,
     * deciding whether the promo dialog may appear before dismissing.
     */
    private var showAutoPromo = false
    /**
     * Assigned in onViewCreated only when an application context is available;
     * renderSaveEventState reads it, so it must be set before a Save state arrives with
     * showAutoPromo true.
     */
    private lateinit var sessionManager: SessionManager

    /**
     * The menu is inflated only when the arguments contain "key_event_id"; without it the method
     * returns false and no delete or change-log items are offered.
     */
    override fun inflateMenu(menuInflater: MenuInflater, menu: Menu) =
        if (arguments?.containsKey("key_event_id") == true) {
            menuInflater.inflate(R.menu.event_details_menu, menu)
            true
        } else false

    /**
     * Delete and change-log items are handled here and return true to mark the click consumed; any
     * other item goes to the base implementation.
     */
    override fun oneMenuItemClick(menuItem: MenuItem): Boolean =
        when (menuItem.itemId) {
            R.id.delete -> {
                showDelete()
                true
            }
            R.id.view_log -> {
                showLogBottomSheet()
                true
            }
            else ->
                super.oneMenuItemClick(menuItem)
        }

    /**
     * Saving is asynchronous: the outcome comes back through saveEventState and is handled in
     * renderSaveEventState.
     */
    override fun onPositiveClick() {
        viewModel.save()
    }

    /**
     * Switching to edit mode is left to the view model; the UI changes when isEdit flips in
     * eventDetailsUiState.
     */
    override fun onEditClick() {
        viewModel.edit()
    }

    /**
     * Created lazily on first use in initReminders; a tap on a reminder opens the reminder picker
     * prefilled with that reminder.
     */
    private val editRemindersAdapter by lazy { RemindersAdapter(true) { reminder -> showReminderBottomSheet(reminder) } }

    /**
     * Preview copy of the reminder list, built with false and a click handler that does nothing.
     */
    private val previewRemindersAdapter by lazy { RemindersAdapter(false) { } }

    /**
     * The change log is opened with the event id from the arguments, which is null when the sheet
     * was opened without one.
     */
    private fun showLogBottomSheet() {
        showChangeLog {
            eventId = arguments?.getString("key_event_id")
        }
    }

    /**
     * The session manager is created before anything can render a save result, and initUi runs
     * before observeUpdates so adapters and listeners exist when the first states arrive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.applicationContext?.let {
            sessionManager = SessionManager(it)
        }

        initUi()
        observeUpdates()
    }

    /**
     * One-time wiring of listeners, layout managers and adapters; none of these steps reads view
     * model state.
     */
    private fun initUi() {
        setEditMode()
        initTitle()
        initColor()
        initPreviewPeople()
        initEditPeople()
        initEditAllDay()
        initInvitedEventResponse()
        initEventResponse()
        initRequiredPeople()
        initOptionalPeople()
        initReminders()
    }

    /**
     * The IME action is set to Done while raw input type stays plain text. Every edit pushes the
     * whole text to onTitleChanged, and renderTitle writes back only when the text differs, so the
     * echo from the view model does not reset the field.
     */
    private fun initTitle() {
        binding.title.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.title.setRawInputType(InputType.TYPE_CLASS_TEXT)
        binding.title.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                //not implemented
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                //not implemented
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onTitleChanged(s.toString())
            }
        })
    }

    private fun initColor() {
        //not implemented
    }

    private fun initPreviewPeople() {
        //not implemented
    }

    /**
     * Nested scrolling is off so the list scrolls with its parent container; per-user state
     * changes go to the view model, and items are spaced 24dp apart.
     */
    private fun initEditPeople() {
        binding.edit.peopleRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = peopleEditAdapter
            isNestedScrollingEnabled = false
        }

        peopleEditAdapter.onStateChanged = { userId, state ->
            viewModel.onPeopleStateChanged(userId, state)
        }

        binding.edit.peopleRecyclerView.addItemDecoration(
            VerticalSpaceItemDecoration(24.getDp()
                .toInt()))
    }

    /**
     * Each toggle goes to the view model; renderEditAllDay only sets isChecked when it differs, so
     * the state echo does not loop.
     */
    private fun initEditAllDay() {
        binding.edit.allDay.setOnCheckedChangeListener { _, state -> viewModel.onAllDayChanged(state) }
    }

    /**
     * Placeholder listener; renderRepeatState sets it again once repeat state is known.
     */
    private fun initInvitedEventResponse() {
        binding.invited.rsvp.setOnClickListener { _: EventResponse -> }
    }

    /**
     * Placeholder listener that renderRepeatState replaces with one that sends the RSVP.
     */
    private fun initEventResponse() {
        binding.bottom.rsvp.setOnClickListener { _: EventResponse -> }
    }

    /**
     * Required attendees are laid out five per row with 8dp spacing between cells.
     */
    private fun initRequiredPeople() {
        binding.preview.peopleRequired.apply {
            layoutManager = GridLayoutManager(requireContext(), 5)
            adapter = peopleRequiredAdapter
            addItemDecoration(
                GridSpacingItemDecoration(5,
                    8.getDp()
                        .toInt(),
                    false))
        }
    }

    /**
     * Optional attendees use the same five-column, 8dp layout as the required grid.
     */
    private fun initOptionalPeople() {
        binding.preview.peopleOptional.apply {
            layoutManager = GridLayoutManager(requireContext(), 5)
            adapter = peopleOptionalAdapter
            addItemDecoration(
                GridSpacingItemDecoration(5,
                    8.getDp()
                        .toInt(),
                    false))
        }
    }

    /**
     * The edit and preview lists get their own adapters, and renderReminderState feeds both the
     * same list.
     */
    private fun initReminders() {
        binding.edit.reminders.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = editRemindersAdapter
        }

        binding.preview.reminders.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = previewRemindersAdapter
        }
    }

    /**
     * Save results and the auto-promo flag come from their own flows; everything else is a
     * projection of eventDetailsUiState, plus the unsaved-changes flag.
     */
    private fun observeUpdates() {
        observeSaveEventState()
        observeOnDismissState()
        observeEventDetailsStates()
        observeUnsavedChangesState()
    }

    /**
     * Nulls are skipped and there is no distinctUntilChanged, so every non-null emission is
     * handled.
     */
    private fun observeSaveEventState() {
        viewModel.saveEventState.mapNotNull { it }
            .onEach { state ->
                renderSaveEventState(state)
            }.launchWhenStarted(lifecycleScope)
    }

    /**
     * Only remembers the latest non-null flag; nothing is shown here.
     */
    private fun observeOnDismissState() {
        viewModel.showAutoPromoOnDismissUiState.mapNotNull { it }
            .onEach { state ->
                showAutoPromo = state
            }.launchWhenStarted(lifecycleScope)
    }

    /**
     * Each call starts an independent collector on the same state flow, so the order here does not
     * decide render order.
     */
    private fun observeEventDetailsStates() {
        observeIsEditState()
        observeColorState()
        observeTitleState()
        observeStartsAndEndsState()
        observeStartsState()
        observeEndsState()
        observeAllDayState()
        observePeopleState()
        observeReminderState()
        observeRepeatState()
        observeEndRepeatState()
        observeLocationState()
        observeNoteState()
        observeEventResponseState()
        observeInfoMessageState()
        observeErrorMessageState()
        observeNeedToSubscribeState()
    }

    /**
     * Null allDay values are skipped, leaving the switch and time fields as they were.
     */
    private fun observeAllDayState() {
        viewModel.eventDetailsUiState.mapNotNull { it.allDay }
            .distinctUntilChanged()
            .onEach { allDay ->
                renderEditAllDay(allDay)
            }.launchWhenStarted(lifecycleScope)
    }

    /**
     * Two collectors work together here. isEdit toggles between the edit form and the preview.
     * eventEditState then overrides on its own changes: None forces a read-only preview, External
     * hides the repeat rows, and Full leaves the isEdit rendering as it is.
     */
    private fun observeIsEditState() {
        viewModel.eventDetailsUiState.map { it.isEdit }
            .distinctUntilChanged()
            .onEach { isEdit ->
                renderIsEditState(isEdit)
            }.launchWhenStarted(lifecycleScope)

        viewModel.eventDetailsUiState.map { it.eventEditState }
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { editState ->
                when (editState) {
                    EventEditState.Full -> Unit
                    EventEditState.None -> {
                        // Read-only mode: the positive button is cleared, the preview is shown,
                        // and the title, color and preview rows lose their editing handlers.
                        setPositiveButton(null)

                        binding.preview.root.visibleIfTrueGoneOtherwise(true)
                        binding.edit.root.visibleIfTrueGoneOtherwise(false)

                        binding.title.isEnabled = false
                        binding.color.setOnClickListener(null)
                        binding.preview.people.onClick = null
                        binding.preview.repeat.onClick = null
                        binding.preview.endRepeat.onClick = null
                    }
                    EventEditState.External -> {
                        // External events keep the rest of the form editable but hide both repeat
                        // rows; renderEditRepeatState also hides them whenever the edit state is
                        // not Full.
                        binding.edit.repeat.gone()
                        binding.edit.endRepeat.gone()
                    }
                }
            }.launchWhenStarted(lifecycleScope)
    }

    /**
     * Re-renders only when the color string changes.
     */
    private fun observeColorState() {
        viewModel.eventDetailsUiState.map { it.color }
            .distinctUntilChanged()
            .onEach { color ->
                renderColorState(color)
            }.launchWhenStarted(lifecycleScope)
    }

    /**
     * Re-renders only on a real title change; renderTitle adds a second guard against the
     * EditText's current text.
     */
    private fun observeTitleState() {
        viewModel.eventDetailsUiState.map { it.title }
            .distinctUntilChanged()
            .onEach { title ->
                renderTitle(title)
            }.launchWhenStarted(lifecycleScope)
    }

    /**
     * Starts, ends and isEdit are combined so the period line updates when any of them changes,
     * including when only the mode flips.
     */
    private fun observeStartsAndEndsState() {
        viewModel.eventDetailsUiState.map { Triple(it.starts, it.ends, it.isEdit) }
            .distinctUntilChanged()
            .onEach { triple ->
                renderPreviewStartEndsState(triple.first, triple.second, triple.third)
            }.launchWhenStarted(lifecycleScope)
    }

    /**
     * Drives the edit form's start day and time fields and rebinds their pickers to the new value.
     */
    private fun observeStartsState() {
        viewModel.eventDetailsUiState.map { it.starts }
            .distinctUntilChanged()
            .onEach { starts ->
                renderEditStartsState(starts)
            }.launchWhenStarted(lifecycleScope)
    }

    /**
     * Drives the edit form's end day and time fields and rebinds their pickers to the new value.
     */
    private fun observeEndsState() {
        viewModel.eventDetailsUiState.map { it.ends }
            .distinctUntilChanged()
            .onEach { ends ->
                renderEditEndsState(ends)
            }.launchWhenStarted(lifecycleScope)
    }

    /**
     * The switch is only written when it differs, because setting it fires the change listener
     * back into the view model; time fields are hidden for all-day events.
     */
    private fun renderEditAllDay(allDay: Boolean) {
        binding.edit.apply {
            if (allDay != this.allDay.isChecked) this.allDay.isChecked = allDay
            startsTime.visibleIfTrueGoneOtherwise(!allDay)
            endsTime.visibleIfTrueGoneOtherwise(!allDay)
        }
    }

    /**
     * A null list is rendered as empty, which hides both preview groups and clears every adapter.
     */
    private fun observePeopleState() {
        viewModel.eventDetailsUiState.map { it.people }
            .distinctUntilChanged()
            .onEach { people ->
                renderPeopleState(people ?: emptyList())
            }.launchWhenStarted(lifecycleScope)
    }

    /**
     * Null reminders are skipped, so both lists keep their last contents.
     */
    private fun observeReminderState() {
        viewModel.eventDetailsUiState.mapNotNull { it.reminders }
            .distinctUntilChanged()
            .onEach { reminder ->
                renderReminderState(reminder)
            }.launchWhenStarted(lifecycleScope)
    }

    /**
     * Paired with eventEditState because the edit repeat rows' visibility depends on both; this
     * also rebinds the RSVP listeners.
     */
    private fun observeRepeatState() {
        viewModel.eventDetailsUiState.map { it.recurringMode to it.eventEditState }
            .distinctUntilChanged()
            .onEach { pair ->
                renderRepeatState(pair.first, pair.second)
            }.launchWhenStarted(lifecycleScope)
    }

    /**
     * Feeds both the preview and the edit end-repeat rows.
     */
    private fun observeEndRepeatState() {
        viewModel.eventDetailsUiState.map { it.endRepeat }
            .distinctUntilChanged()
            .onEach { endRepeat ->
                renderEndRepeatState(endRepeat)
            }.launchWhenStarted(lifecycleScope)
    }

    /**
     * Feeds both the preview and the edit location rows.
     */
    private fun observeLocationState() {
        viewModel.eventDetailsUiState.map { it.location }
            .distinctUntilChanged()
            .onEach { location ->
                renderLocationState(location)
            }.launchWhenStarted(lifecycleScope)
    }

    /**
     * Feeds both the preview and the edit note rows.
     */
    private fun observeNoteState() {
        viewModel.eventDetailsUiState.map { it.note }
            .distinctUntilChanged()
            .onEach { note ->
                renderNoteState(note)
            }.launchWhenStarted(lifecycleScope)
    }

    /**
     * The RSVP cards depend on both the mode and the user's response, so either change re-renders
     * them.
     */
    private fun observeEventResponseState() {
        viewModel.eventDetailsUiState.map { it.isEdit to it.myEventResponse }
            .distinctUntilChanged()
            .onEach { pair ->
                renderEventResponse(pair.first, pair.second)
            }.launchWhenStarted(lifecycleScope)
    }

    /**
     * The identity map changes nothing; distinctUntilChanged passes each change of the flag to the
     * base class once.
     */
    private fun observeUnsavedChangesState() {
        viewModel.unsavedChangesState.map { it }
            .distinctUntilChanged()
            .onEach { hasChanges ->
                updateUnsavedChanges(hasChanges)
            }.launchWhenStarted(lifecycleScope)
    }

    /**
     * There is no distinctUntilChanged, so each emission carrying a non-null message shows it and
     * then reports it shown.
     */
    private fun observeInfoMessageState() {
        viewModel.eventDetailsUiState.map { it.infoMessage }
            .filterNotNull()
            .onEach { infoMessage ->
                renderInfoMessage(infoMessage)
            }.launchWhenStarted(lifecycleScope)
    }

    /**
     * Same pattern as info messages: each emission with a non-null error shows it and then calls
     * onErrorShown.
     */
    private fun observeErrorMessageState() {
        viewModel.eventDetailsUiState.map { it.errorMessage }
            .filterNotNull()
            .onEach { errorMessage ->
                renderErrorMessage(errorMessage)
            }.launchWhenStarted(lifecycleScope)
    }

    /**
     * Only true values pass. The plans dialog's callback dismisses this sheet, and the view model
     * is told it was shown.
     */
    private fun observeNeedToSubscribeState() {
        viewModel.eventDetailsUiState.map { it.needToSubscribe }
            .filter { it }
            .onEach {
                showAllPlansDialog { dismiss() }
                viewModel.onSubscriptionsShown()
            }.launchWhenStarted(lifecycleScope)
    }

    /**
     * Swaps the edit and preview containers and enables the title only while editing. The color
     * swatch opens the picker only in edit mode; a null color from the picker is ignored.
     */
    private fun renderIsEditState(isEdit: Boolean) {
        updateIsEditing(isEdit)

        binding.edit.root.visibleIfTrueGoneOtherwise(isEdit)
        binding.preview.root.visibleIfTrueGoneOtherwise(!isEdit)

        binding.title.isEnabled = isEdit

        if (isEdit) {
            binding.color.setOnClickListener {
                showCustomColorPicker {
                    setOnResult { color -> color?.let(viewModel::onColorChanged) }
                }
            }
        } else {
            binding.color.setOnClickListener(null)
        }
    }

    /**
     * Save may show the advertisement first: only when showAutoPromo is set and lastAutoPromo is
     * more than a day old. For example, a last promo at 09:00 yesterday compared at 10:00 today
     * falls before now minus one day (10:00 yesterday), so it shows. The sheet is dismissed after
     * every save.
     */
    private fun renderSaveEventState(state: SaveEventState) {
        when (state) {
            is SaveEventState.Save -> {
                if (showAutoPromo) {
                    if (sessionManager.lastAutoPromo < LocalDateTime.now().minusDays(1L)) {
                        showAdvertisementDialog()
                    }
                }
                dismiss()
            }
            is SaveEventState.ModifyRecurring -> {
                // The recurring-scope dialog is shown, then acknowledged so the same state is not
                // handled as new.
                showModifyRecurringEvent()
                viewModel.onModifyRecurringEventShown()
            }
            is SaveEventState.Error -> {
                // Acknowledged before the error is displayed.
                viewModel.onSaveErrorShown()
                errorMessage(state.error)
            }
            else -> Unit
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as one
     * without a leading '#' that is not a known color name.
     */
    private fun renderColorState(color: String) {
        binding.color.setBackgroundColor(Color.parseColor(color))
    }

    private fun renderTitle(title: String) {
        Log.d(TAG, "Title rendering")
        // Writing the same text would reset the cursor and fire afterTextChanged again, so it is
        // skipped.
        if (binding.title.text.toString() != title) binding.title.setText(title)
    }

    /**
     * Null starts clears both fields. The calendar is in UTC, as MaterialDatePicker selections
     * are, and only its year, month and day are taken from starts; the time of day stays at the
     * current UTC time, which the date picker ignores.
     */
    private fun renderEditStartsState(starts: Long?) {
        Log.d(TAG, "Starts rendering, $starts")
        binding.edit.apply {
            startsDay.text = starts?.formatDay()
            startsTime.text = starts?.formatTime()

            val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            starts?.let {
                cal.run {
                    set(Calendar.YEAR, it.getYear())
                    set(Calendar.MONTH, it.getMonth())
                    set(Calendar.DAY_OF_MONTH, it.getDayOfMonth())
                }
            }

            // Inside binding.edit.apply, this is the binding, so the fragment is captured to reach
            // the view model and getString.
            val fragment = this@EventDetailsFragment

            startsDay.setOnClickListener {
                MaterialDatePicker.Builder.datePicker()
                    .setTitleText(getString(R.string.event_details_starts_day_picker_title))
                    .setSelection(cal.timeInMillis)
                    .build()
                    .apply {
                        // The picked day arrives as UTC milliseconds and goes straight to the view
                        // model.
                        addOnPositiveButtonClickListener {
                            fragment.viewModel.onStartsDayChanged(it)
                        }
                    }.show(fragment.requireActivity().supportFragmentManager, TAG)
            }

            startsTime.setOnClickListener {
                onStartsTimeClicked(starts, fragment, it)
            }
        }
    }

    /**
     * The picker opens at the hour and minute of starts, or of the current time when starts is
     * null; confirming sends the picked hour and minute.
     */
    private fun onStartsTimeClicked(starts: Long?, fragment: EventDetailsFragment, view: View) {
        MaterialTimePicker.Builder()
            .setTitleText("Select starts time")
            .setHour((starts ?: System.currentTimeMillis()).getHourOfDay())
            .setMinute((starts ?: System.currentTimeMillis()).getMinute())
            .build()
            .apply {
                addOnPositiveButtonClickListener {
                    fragment.viewModel.onStartsTimeChanged(hour, minute)
                }
            }.show(fragment.requireActivity().supportFragmentManager, TAG)
    }

    /**
     * Same pattern as renderEditStartsState, with the click handling moved into helper methods.
     */
    private fun renderEditEndsState(ends: Long?) {
        Log.d(TAG, "Ends rendering")
        binding.edit.apply {
            endsDay.text = ends?.formatDay()
            endsTime.text = ends?.formatTime()

            val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            ends?.let {
                cal.run {
                    set(Calendar.YEAR, it.getYear())
                    set(Calendar.MONTH, it.getMonth())
                    set(Calendar.DAY_OF_MONTH, it.getDayOfMonth())
                }
            }

            endsDay.setOnClickListener {
                onEndsDayClicked(cal, this@EventDetailsFragment, it)
            }

            endsTime.setOnClickListener {
                onEndsTimeClicked(ends, this@EventDetailsFragment, it)
            }
        }
    }

    /**
     * The calendar's date is preselected; the confirmed UTC-millisecond selection goes to
     * onEndsDayChanged.
     */
    private fun onEndsDayClicked(cal: Calendar, fragment: EventDetailsFragment, view: View) {
        MaterialDatePicker.Builder.datePicker()
            .setTitleText("Select ends date")
            .setSelection(cal.timeInMillis)
            .build()
            .apply {
                addOnPositiveButtonClickListener {
                    fragment.viewModel.onEndsDayChanged(it)
                }
            }.show(fragment.requireActivity().supportFragmentManager, TAG)
    }

    /**
     * Defaults to the current hour and minute when ends is null; confirming sends the picked
     * values to onEndsTimeChanged.
     */
    private fun onEndsTimeClicked(ends: Long?, fragment: EventDetailsFragment, view: View) {
        MaterialTimePicker.Builder()
            .setTitleText("Select ends time")
            .setHour((ends ?: System.currentTimeMillis()).getHourOfDay())
            .setMinute((ends ?: System.currentTimeMillis()).getMinute())
            .build()
            .apply {
                addOnPositiveButtonClickListener {
                    fragment.viewModel.onEndsTimeChanged(hour, minute)
                }
            }.show(fragment.requireActivity().supportFragmentManager, TAG)
    }

    /**
     * The period line is only visible in preview mode, but its text is refreshed in both modes.
     */
    private fun renderPreviewStartEndsState(
        starts: Long,
        ends: Long,
        isEdit: Boolean
    ) {
        binding.period.apply {
            text = "${starts.formatDate()} - ${ends.formatDate()}"
            visibleIfTrueGoneOtherwise(!isEdit)
        }
    }

    private fun renderPeopleState(people: List<PeopleUi>) {
        Log.d(TAG, "People rendering")
        renderPreviewPeople(people)
        renderEditPeople(people)
    }

    /**
     * The people summary shows all names; the required and optional groups are hidden when their
     * subset is empty, and each grid gets only its subset.
     */
    private fun renderPreviewPeople(people: List<PeopleUi>) {
        binding.preview.apply {
            this.people.text = people.names

            val required = people.required
            val optional = people.optional

            requiredGroup.visibleIfTrueGoneOtherwise(required.isNotEmpty())
            optionalGroup.visibleIfTrueGoneOtherwise(optional.isNotEmpty())

            peopleRequiredAdapter.submitList(required)
            peopleOptionalAdapter.submitList(optional)
        }
    }

    /**
     * The edit adapter gets the full list, unsplit.
     */
    private fun renderEditPeople(people: List<PeopleUi>) {
        binding.edit.people.text = people.names
        peopleEditAdapter.submitList(people)
    }

    private fun renderReminderState(reminder: List<ReminderUi>) {
        Log.d(TAG, "Reminder rendering")
        renderPreviewReminderState(reminder)
        renderEditReminderState(reminder)
    }

    private fun renderPreviewReminderState(reminder: List<ReminderUi>) {
        previewRemindersAdapter.submitList(reminder)
    }

    private fun renderEditReminderState(reminder: List<ReminderUi>) {
        editRemindersAdapter.submitList(reminder)
    }

    /**
     * Called on every repeat or edit-state change. The bottom RSVP asks for a scope on recurring
     * events and answers directly otherwise; the invited card's listener is reset to a no-op.
     */
    private fun renderRepeatState(repeat: RecurringMode?, editState: EventEditState?) {
        Log.d(TAG, "Repeat rendering")
        binding.bottom.rsvp.setOnClickListener { response: EventResponse ->
            if (repeat != null) showRsvpToRecurringEvents(response) else viewModel.doRsvpThisEvent(response)
        }
        binding.invited.rsvp.setOnClickListener { _: EventResponse -> }

        renderPreviewRepeatState(repeat)
        renderEditRepeatState(repeat, editState)
    }

    /**
     * The preview row is shown only when a recurring mode is set.
     */
    private fun renderPreviewRepeatState(repeat: RecurringMode?) {
        binding.preview.repeat.apply {
            text = repeat?.let {
                string(
                    R.string.event_details_repeat_value,
                    string(it.text),
                )
            }
            visibleIfTrueGoneOtherwise(repeat.isNotNull())
        }
    }

    /**
     * The picker opens on the current mode, and its result goes to setRepeat.
     */
    private fun renderEditRepeatState(repeat: RecurringMode?, editState: EventEditState?) {
        binding.edit.repeat.apply {
            text = repeat?.let {
                string(
                    R.string.event_details_repeat_value,
                    string(it.text),
                )
            }

            onClick = {
                showRepeatPicker {
                    setDefault(repeat)
                    setOnResult { viewModel.setRepeat(it) }
                }
            }
        }

        // The repeat row needs Full edit state, and the end-repeat row also needs a recurring
        // mode: under Full with no repeat, only the repeat row shows.
        binding.edit.repeat.visibleIfTrueGoneOtherwise(editState == EventEditState.Full)
        binding.edit.endRepeat.visibleIfTrueGoneOtherwise(repeat.isNotNull() && editState == EventEditState.Full)
    }

    private fun renderEndRepeatState(endRepeat: Long?) {
        Log.d(TAG, "End repeat rendering")
        renderPreviewEndRepeatState(endRepeat)
        renderEditEndRepeatState(endRepeat)
    }

    /**
     * Hidden when there is no end date; otherwise the date goes through dateFormat into the string
     * resource.
     */
    private fun renderPreviewEndRepeatState(endRepeat: Long?) {
        binding.preview.endRepeat.apply {
            text = endRepeat?.let {
                string(
                    R.string.event_details_end_repeat_date,
                    dateFormat(it),
                )
            }
            visibleIfTrueGoneOtherwise(endRepeat.isNotNull())
        }
    }

    private fun renderEditEndRepeatState(endRepeat: Long?) {
        binding.edit.endRepeat.apply {
            text = endRepeat?.let {
                string(
                    R.string.event_details_end_repeat_date,
                    dateFormat(it),
                )
            }

            // A new action is built each render, so it holds the end-repeat value current at that
            // render.
            onClick = EndRepeatPickerAction(endRepeat, this@EventDetailsFragment)
        }
    }

    private fun renderLocationState(location: String?) {
        Log.d(TAG, "Reminder rendering")
        renderPreviewLocationState(location)
        renderEditLocationState(location)
    }

    /**
     * Blank or null hides the preview row.
     */
    private fun renderPreviewLocationState(location: String?) {
        binding.preview.location.apply {
            text = location
            visibleIfTrueGoneOtherwise(location.isNullOrBlank().not())
        }
    }

    /**
     * The edit row always stays visible; the picker opens on the current location.
     */
    private fun renderEditLocationState(location: String?) {
        binding.edit.location.apply {
            text = location
            onClick = {
                showSearchLocationPicker {
                    setDefault(location)
                    setOnResult { viewModel.onLocationChanged(it) }
                }
            }
        }
    }

    private fun renderNoteState(note: String?) {
        Log.d(TAG, "Note rendering")
        renderPreviewNoteState(note)
        renderEditNoteState(note)
    }

    /**
     * Blank or null hides the preview note.
     */
    private fun renderPreviewNoteState(note: String?) {
        binding.preview.note.apply {
            text = note
            visibleIfTrueGoneOtherwise(note.isNullOrBlank().not())
        }
    }

    /**
     * The note dialog opens with the current note, and its result goes to onNoteChanged.
     */
    private fun renderEditNoteState(note: String?) {
        binding.edit.note.apply {
            text = note
            onClick = {
                showNoteDialog {
                    setDefault(note)
                    setOnResult { viewModel.onNoteChanged(it) }
                }
            }
        }
    }

    private fun renderEventResponse(isEdit: Boolean, response: MyEventResponse?) {
        renderBottom(isEdit, response)
        renderInvited(isEdit, response)
    }

    /**
     * The invitation card shows only in preview mode when a response exists and isResponded is
     * false; its selection is preset only if the user is also invited.
     */
    private fun renderInvited(isEdit: Boolean, eventResponse: MyEventResponse?) {
        binding.invited.apply {
            root.visibleIfTrueGoneOtherwise(!isEdit && eventResponse.isNotNull() && eventResponse?.isResponded?.not().orFalse())

            if (eventResponse != null && !eventResponse.isResponded && eventResponse.isInvited) {
                rsvp.eventResponse = eventResponse.eventResponse
            }
        }
    }

    /**
     * The bottom card shows only in preview mode once the user has responded; with a null response
     * it only sets visibility and returns early.
     */
    private fun renderBottom(isEdit: Boolean, eventResponse: MyEventResponse?) {
        binding.bottom.apply {
            root.visibleIfTrueGoneOtherwise(!isEdit && eventResponse.isNotNull() && eventResponse?.isResponded.orFalse())
            eventResponse ?: return
            rsvp.eventResponse = eventResponse.eventResponse
        }
    }

    /**
     * Deletion runs only from the confirm button; cancel does nothing.
     */
    private fun showDelete() {
        familyDailyDialog {
            setTitle(R.string.event_details_delete_dialog_title)
            setMessage(R.string.event_details_delete_dialog_description)
            setPositiveButton(R.string.event_details_delete_dialog_primary_button) { viewModel.delete() }
            setCancelButton(R.string.event_details_delete_dialog_secondary_button) { }
        }
    }

    /**
     * Hook called by the base sheet. Save goes through the normal save flow, while discard
     * dismisses without saving.
     */
    override fun onUnsavedChanges() {
        (activity as AppCompatActivity).familyDailyDialog {
            setTitle(R.string.event_details_unsaved_changes_dialog_title)
            setMessage(R.string.event_details_unsaved_changed_dialog_description)
            setPositiveButton(R.string.common_save_changes) { viewModel.save() }
            setCancelButton(R.string.common_discard_changes) { dismiss() }
        }
    }

    /**
     * Index 0 modifies only this event and index 1 all following ones; cancel, or any other index,
     * does nothing. The choice is kept in a local var that the single-choice callback updates.
     */
    private fun showModifyRecurringEvent() {
        var selectedCheckItem = 0

        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.event_details_modify_recurring_event_dialog_title)
            .setNeutralButton(R.string.common_cancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.common_confirm) { _, _ ->
                when (selectedCheckItem) {
                    0 -> {
                        viewModel.modifyThisEvent()
                    }
                    1 -> {
                        viewModel.modifyAllFollowingEvents()
                    }
                }
            }
            .setSingleChoiceItems(
                R.array.event_details_modify_recurring_event_dialog_buttons,
                selectedCheckItem,
            ) { _, which ->
                selectedCheckItem = which
            }
            .show()
    }

    /**
     * Reuses the modify-recurring option array: 0 answers this occurrence only, 1 answers
     * following occurrences; any other index sends nothing.
     */
    fun showRsvpToRecurringEvents(eventResponse: EventResponse) {
        var selectedCheckItem = 0

        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.event_details_rsvp_to_recurring_events_dialog_title)
            .setNeutralButton(R.string.common_cancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.common_confirm) { _, _ ->
                when (selectedCheckItem) {
                    0 -> {
                        viewModel.doRsvpThisEvent(eventResponse)
                    }
                    1 -> {
                        viewModel.doRSVPFollowingEvent(eventResponse)
                    }
                }
            }
            .setSingleChoiceItems(
                R.array.event_details_modify_recurring_event_dialog_buttons,
                selectedCheckItem,
            ) { _, which ->
                selectedCheckItem = which
            }
            .show()
    }

    /**
     * The picker opens on this reminder's value, and the result replaces the reminder at the same
     * index.
     */
    fun showReminderBottomSheet(reminder: ReminderUi) {
        showReminderPicker {
            setDefault(reminder.reminder)
            setOnResult { viewModel.onReminderChanged(reminder.index, it) }
        }
    }

    /**
     * Shown first, then reported so the view model can clear it.
     */
    private fun renderInfoMessage(infoMessage: InfoMessage) {
        showInfoMessage(infoMessage)
        viewModel.onInfoMessageShown()
    }

    /**
     * Shown first, then reported through onErrorShown.
     */
    private fun renderErrorMessage(errorMessage: ErrorMessage) {
        showErrorMessage(errorMessage)
        viewModel.onErrorShown()
    }
}
