/*
 * Fragment helpers that open a Material time picker and report the confirmed hour and minute; the
 * millis overload splits the instant into hour and minute and delegates to the second overload.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.date_time

import androidx.fragment.app.Fragment
import com.crazylegend.common.getTAG
import com.google.android.material.timepicker.MaterialTimePicker
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.ext.getHourOfDay
import com.ralmelor.familydaily.ext.getMinute

fun Fragment.showTimePicker(timeInMillis: Long, onResult: (hours: Int, minutes: Int) -> Unit) {
    showTimePicker(timeInMillis.getHourOfDay(), timeInMillis.getMinute(), onResult)

}

fun Fragment.showTimePicker(hours: Int, minutes: Int, onResult: (hours: Int, minutes: Int) -> Unit) {
    val picker = MaterialTimePicker.Builder().setTitleText(R.string.common_select_time).setHour(hours).setMinute(minutes).build()
    // Only the positive button reports back; cancelling or dismissing the picker never calls
    // onResult.
    picker.addOnPositiveButtonClickListener {
        onResult(picker.hour, picker.minute)
    }
    picker.show(requireActivity().supportFragmentManager, getTAG(this))
}
