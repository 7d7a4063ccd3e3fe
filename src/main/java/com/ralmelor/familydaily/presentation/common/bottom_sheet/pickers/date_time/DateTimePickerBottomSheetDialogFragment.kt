/*
 * Bottom sheet that edits one moment in time: a calendar widget picks the day and a tapped time
 * label opens a time picker, and both write into a single Calendar. The selection, if given, seeds
 * that Calendar before any widget is drawn; without one it starts at the current time. The
 * positive button hands the Calendar's millis to onSave, and the negative button hands null.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.date_time

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentDateTimePickerBottomSheetDialogBinding
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.ShortBottomSheetDialogFragment
import com.ralmelor.familydaily.utils.time.format
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR

class DateTimePickerBottomSheetDialogFragment(
    private val selection: Long? = null, private val onSave: (date: Long?) -> Unit = {}
) : ShortBottomSheetDialogFragment() {


    // Single source of truth for the edited instant; the date and time listeners each overwrite
    // only their own fields, so the other half keeps its value.
    private val calendar: Calendar = Calendar.getInstance()

    private val binding: FragmentDateTimePickerBottomSheetDialogBinding by viewBinding(CreateMethod.INFLATE)
    override fun getContent(): ConstraintLayout = binding.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initUi and the renders so the widgets show the selection rather than the
        // current time.
        selection?.let { selection ->
            calendar.timeInMillis = selection
        }
        initUi()
        renderDate()
        renderTime()
    }


    override fun onPositiveClick() {
        super.onPositiveClick()
        onSave(calendar.timeInMillis)
    }

    override fun onNegativeClick() {
        super.onPositiveClick()
        onSave(null)
    }

    private fun initUi() = with(binding) {
        setNegativeButton(R.string.list_detail_no_due)
        setPositiveButton(R.string.common_save)
        initDate()
        initTime()
    }

    private fun initDate() = with(binding) {
        // Month arrives zero-based, as Calendar.MONTH expects, so it is stored unchanged (0 is
        // January).
        datePicker.setOnDateChangeListener { _, year, month, dayOfMonth ->
            calendar[YEAR] = year
            calendar[MONTH] = month
            calendar[DAY_OF_MONTH] = dayOfMonth
        }
    }

    private fun initTime() = with(binding) {
        time.setOnClickListener {
            // Opens the picker at the calendar's hour and minute; on confirm only those two fields
            // change and the label is redrawn, so the date and the seconds keep their previous
            // values.
            showTimePicker(calendar.timeInMillis) { hours, minutes ->
                calendar[HOUR_OF_DAY] = hours
                calendar[MINUTE] = minutes
                renderTime()
            }
        }
    }

    private fun renderDate() = with(binding) {
        datePicker.setDate(calendar.timeInMillis)
    }

    private fun renderTime() = with(binding) {
        // Twelve-hour pattern with an AM/PM marker: 14:05 is shown as 02:05 PM.
        time.text = calendar.timeInMillis.format("hh:mm a")
    }
}
