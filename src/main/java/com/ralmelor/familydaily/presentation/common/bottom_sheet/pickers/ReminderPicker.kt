/*
 * Shows a wheel of every Reminder value, labelled from each value's text resource. Selecting an
 * item sets the picker result. The starting selection comes from the parcelable stored under
 * "key_default_value". The negative button is labelled with the no-reminder string.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentReminderBinding
import com.ralmelor.familydaily.enums.Reminder
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.PickerBottomSheetDialogFragment

class ReminderPicker : PickerBottomSheetDialogFragment<Reminder>() {
    private val binding: FragmentReminderBinding by viewBinding(CreateMethod.INFLATE)

    override fun getContent(): FrameLayout = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNegativeButton(R.string.no_reminder)
        initReminder()
    }

    private fun initReminder() = with(binding.reminderPicker) {
        data = Reminder.values().map { getString(it.text) }

        // Posted so the selection is applied after the wheel has received its data and laid out.
        post {
            // indexOf gives -1 for a null or missing default, and coerceAtLeast turns that into 0.
            // For example, a null default gives -1, which becomes 0, the first item.
            val selectedItemId = Reminder.values().indexOf(default).coerceAtLeast(0)
            setSelectedItemPosition(selectedItemId)

            // If the wheel lands on position 0, AT_TIME_OF_EVENT is set as the result, so there is
            // a result even if the user never scrolls.
            if (selectedItemPosition == 0) {
                setPickerResult(Reminder.AT_TIME_OF_EVENT)
            }
        }
        // The position indexes Reminder.values() directly, so the data list must keep enum order.
        setOnItemSelectedListener { _, _, position ->
            setPickerResult(Reminder.values()[position])
        }
    }

    /**
     * On API 33 and higher the typed getParcelable is used. Older versions use the untyped call
     * with a safe cast, so a non-Reminder value yields null.
     */
    override fun getDefault(args: Bundle?): Reminder? {
        return args?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("key_default_value", Reminder::class.java)
            } else {
                it.getParcelable<Parcelable>("key_default_value") as? Reminder
            }
        }
    }
}
