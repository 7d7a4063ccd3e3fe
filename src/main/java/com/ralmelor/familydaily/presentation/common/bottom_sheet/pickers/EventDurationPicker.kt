package com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ralmelor.familydaily.databinding.FragmentEventDurationBinding
import com.ralmelor.familydaily.enums.EventDuration
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.KEY_DEFAULT_VALUE
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.PickerBottomSheetDialogFragment

/**
 * Picks the default length of new events; the wheel lists EventDuration in declaration order.
 */
class EventDurationPicker : PickerBottomSheetDialogFragment<EventDuration>() {
    private val binding: FragmentEventDurationBinding by viewBinding(CreateMethod.INFLATE)

    override fun getContent(): FrameLayout = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDuration()
    }

    private fun initDuration() = with(binding.eventDuration) {
        setData(EventDuration.entries.map { requireContext().getMinutes(it.minutes) })
        // The wheel starts on the default, or on the first duration when there is none.
        val position = EventDuration.entries.indexOf(default).coerceAtLeast(0)
        setSelectedItemPosition(position)
        setPickerResult(EventDuration.entries[position])
        setOnItemSelectedListener { _, _, selected ->
            setPickerResult(EventDuration.entries[selected])
        }
    }

    override fun getDefault(arguments: Bundle?): EventDuration? {
        return arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(KEY_DEFAULT_VALUE, EventDuration::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(KEY_DEFAULT_VALUE) as? EventDuration
            }
        }
    }
}
