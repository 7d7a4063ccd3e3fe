/*
 * Lets the user pick a due date and then a time through Material pickers, storing both in one
 * shared Calendar and showing them formatted in two fields. The date must be chosen first, because
 * it creates the Calendar and the time picker only edits that Calendar's hour and minute.
 * fragmentManager must be assigned before either field is tapped, since both pickers are shown
 * through it with !!.
 */
package com.ralmelor.familydaily.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.crazylegend.common.getTAG
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ViewDueBinding
import com.ralmelor.familydaily.ext.dateFormat
import com.ralmelor.familydaily.ext.errorMessage
import com.ralmelor.familydaily.ext.setDate
import com.ralmelor.familydaily.ext.setOnSingleClickListener
import com.ralmelor.familydaily.ext.timeFormat
import java.util.Calendar

class DueView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val binding = ViewDueBinding.inflate(LayoutInflater.from(context), this, false)
    var fragmentManager: FragmentManager? = null

    init {
        addView(binding.root)

        initUi()
    }

    /**
     * Null until a date is picked; code that assigns it directly must call updateUi for the fields
     * to show it.
     */
    internal var dueCalendar: Calendar? = null

    private fun initUi() {
        initDate()
        initTime()
    }

    private fun initDate() {
        binding.date.setOnSingleClickListener {
            // Only today and later dates can be selected; a null dueCalendar leaves the picker
            // with no preselected day.
            val constraintsBuilderRange = CalendarConstraints.Builder()
                .setValidator(DateValidatorPointForward.now())
                .build()

            val picker = MaterialDatePicker.Builder
                .datePicker()
                .setTitleText(R.string.common_select_date)
                .setSelection(dueCalendar?.timeInMillis)
                .setCalendarConstraints(constraintsBuilderRange)
                .build()

            picker.addOnPositiveButtonClickListener { date: Long ->
                if (dueCalendar == null) {
                    dueCalendar = Calendar.getInstance()
                }

                dueCalendar?.setDate(date)
                updateUi()
            }

            picker.show(fragmentManager!!, getTAG())
        }
    }

    private fun initTime() {
        binding.time.setOnSingleClickListener {

            // The local copy lets the null check smart-cast, while the listener below still writes
            // through the field.
            val dueCalendar = dueCalendar

            if (dueCalendar == null) {
                binding.root.errorMessage(R.string.list_details_due_date_error)
                return@setOnSingleClickListener
            }

            // The picker opens at the current time of day, not at any time already stored in
            // dueCalendar.
            val calendar = Calendar.getInstance()
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)

            val picker = MaterialTimePicker.Builder()
                .setTitleText(R.string.common_select_time)
                .setHour(hour)
                .setMinute(minute)
                .build()


            picker.addOnPositiveButtonClickListener { _: View? ->
                this.dueCalendar?.set(Calendar.HOUR_OF_DAY, picker.hour)
                this.dueCalendar?.set(Calendar.MINUTE, picker.minute)
                updateUi()
            }

            picker.show(fragmentManager!!, getTAG())
        }


    }


    internal fun updateUi() {
        binding.date.text = dueCalendar?.timeInMillis?.dateFormat()
        binding.time.text = dueCalendar?.timeInMillis?.timeFormat()
    }
}
