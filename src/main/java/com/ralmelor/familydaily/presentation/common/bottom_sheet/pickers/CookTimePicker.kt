package com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers

import android.content.Context
import android.os.Bundle
import android.view.View
import com.aigestudio.wheelpicker.WheelPicker
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.KEY_DEFAULT_VALUE
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.PickerBottomSheetDialogFragment

/**
 * Picks a dish's cook time in minutes, in steps of COOK_TIME_STEP up to COOK_TIME_MAX.
 */
class CookTimePicker : PickerBottomSheetDialogFragment<Int>() {

    private val cookTimes = (COOK_TIME_STEP..COOK_TIME_MAX step COOK_TIME_STEP).toList()

    private val wheel by lazy { WheelPicker(requireContext()) }

    override fun getContent(): View = wheel

    override fun getDefault(arguments: Bundle?): Int? =
        arguments?.takeIf { it.containsKey(KEY_DEFAULT_VALUE) }?.getInt(KEY_DEFAULT_VALUE)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        wheel.setData(cookTimes.map { requireContext().getMinutes(it) })
        // The wheel starts on the default time, or on the first step when there is none.
        val position = cookTimes.indexOf(default).coerceAtLeast(0)
        wheel.setSelectedItemPosition(position)
        setPickerResult(cookTimes[position])
        wheel.setOnItemSelectedListener { _, _, selected -> setPickerResult(cookTimes[selected]) }
    }

    companion object {
        private const val COOK_TIME_STEP = 5
        private const val COOK_TIME_MAX = 240
    }
}

/**
 * A number of minutes as text in hours and minutes, e.g. 90 gives "1 hour 30 minutes".
 */
fun Context.getMinutes(minutes: Int): String {
    val hours = minutes / 60
    val rest = minutes % 60
    val parts = mutableListOf<String>()
    if (hours > 0) parts.add("$hours ${resources.getQuantityString(R.plurals.hours, hours)}")
    if (rest > 0 || hours == 0) parts.add("$rest ${resources.getQuantityString(R.plurals.minutes, rest)}")
    return parts.joinToString(" ")
}
