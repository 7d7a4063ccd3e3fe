/*
 * Opens typed bottom-sheet pickers from any Fragment. Most functions pass pickerDialogBuilder a
 * factory lambda that creates the concrete sheet, run the caller's block on the returned builder,
 * then build it and show the result on the host activity's support fragment manager. Because block
 * runs before build, whatever it sets is in place before the sheet is created and shown. The
 * date-time picker skips the builder and takes its starting selection and save callback as
 * arguments. Every sheet is shown under the same TAG.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers

import androidx.fragment.app.Fragment
import com.crazylegend.common.TAG
import com.ralmelor.familydaily.enums.EventDuration
import com.ralmelor.familydaily.enums.RecurringMode
import com.ralmelor.familydaily.enums.Reminder
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.PickerBottomSheetDialogFragmentBuilder
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.pickerDialogBuilder
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.chefs.ChefPicker
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.date_time.DateTimePickerBottomSheetDialogFragment
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.search_location.SearchLocationBottomSheetDialogFragment
import com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendar_account_details.GoogleCalendarWhoCanViewPicker

/**
 * requireActivity throws IllegalStateException when the fragment is not attached to an activity,
 * so these functions must only be called while it is attached.
 */
fun Fragment.showNoteDialog(block: (PickerBottomSheetDialogFragmentBuilder<String>.() -> Unit)) {
    pickerDialogBuilder<String> { NoteBottomSheetDialogFragment() }
        .apply(block)
        .build()
        .run { show(this@showNoteDialog.requireActivity().supportFragmentManager, TAG) }
}


/**
 * The block defaults to doing nothing, so callers can open the reminder sheet with the builder's
 * own defaults; showEventDurationPicker works the same way.
 */
fun Fragment.showReminderPicker(
    block: (PickerBottomSheetDialogFragmentBuilder<Reminder>.() -> Unit) = { },
) {
    pickerDialogBuilder<Reminder> { ReminderPicker() }
        .apply(block)
        .build()
        .run { show(this@showReminderPicker.requireActivity().supportFragmentManager, TAG) }
}

fun Fragment.showEventDurationPicker(
    block: (PickerBottomSheetDialogFragmentBuilder<EventDuration>.() -> Unit) = { },
) {
    pickerDialogBuilder<EventDuration> { EventDurationPicker() }
        .apply(block)
        .build()
        .run { show(this@showEventDurationPicker.requireActivity().supportFragmentManager, TAG) }
}

/**
 * Unlike the reminder and duration pickers, this block has no default and must be passed, as for
 * the note, location, cook-time, chef and who-can-view pickers.
 */
fun Fragment.showRepeatPicker(
    block: (PickerBottomSheetDialogFragmentBuilder<RecurringMode>.() -> Unit)
) {
    pickerDialogBuilder<RecurringMode> { RepeatBottomSheetDialogFragment() }
        .apply(block)
        .build()
        .run { show(this@showRepeatPicker.requireActivity().supportFragmentManager, TAG) }
}

fun Fragment.showSearchLocationPicker(
    block: (PickerBottomSheetDialogFragmentBuilder<String>.() -> Unit)
) {
    pickerDialogBuilder<String> { SearchLocationBottomSheetDialogFragment() }
        .apply(block)
        .build()
        .run { show(this@showSearchLocationPicker.requireActivity().supportFragmentManager, TAG) }
}

/**
 * This has an expression body, so it returns whatever show returns through run.
 */
fun Fragment.showCookTimePicker(block: (PickerBottomSheetDialogFragmentBuilder<Int>.() -> Unit)) =
    pickerDialogBuilder<Int> { CookTimePicker() }.apply(block).build()
        .run { show(this@showCookTimePicker.requireActivity().supportFragmentManager, TAG) }

/**
 * With no arguments the sheet opens with a null selection, and saving calls a no-op; the
 * callback's Long may be null.
 */
fun Fragment.showDateTimePicker(
    selection: Long? = null,
    onSave: (Long?) -> Unit = {},
) {
    // The sheet is made directly from its constructor, not through pickerDialogBuilder.
    DateTimePickerBottomSheetDialogFragment(
        selection,
        onSave
    )
        .run { show(this@showDateTimePicker.requireActivity().supportFragmentManager, TAG) }
}

/**
 * This and showWhoCanViewPicker both use List<String> builders and differ only in which sheet the
 * factory creates.
 */
fun Fragment.showChefPicker(block: (PickerBottomSheetDialogFragmentBuilder<List<String>>.() -> Unit)) =
    pickerDialogBuilder<List<String>> { ChefPicker() }.apply(block).build()
        .run { show(this@showChefPicker.requireActivity().supportFragmentManager, TAG) }

fun Fragment.showWhoCanViewPicker(block: (PickerBottomSheetDialogFragmentBuilder<List<String>>.() -> Unit)) =
    pickerDialogBuilder<List<String>> { GoogleCalendarWhoCanViewPicker() }.apply(block).build()
        .run { show(this@showWhoCanViewPicker.requireActivity().supportFragmentManager, TAG) }
