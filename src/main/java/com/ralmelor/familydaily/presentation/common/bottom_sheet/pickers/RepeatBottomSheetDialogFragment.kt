/*
 * Shows a wheel of every RecurringMode value, labelled from each value's text resource. Scrolling
 * sets the picker result, with NEVER reported as null. The starting selection is read from
 * "key_default_value" in the arguments and applied shortly after the view is created. The negative
 * button is labelled with the no-repeat string.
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
import com.ralmelor.familydaily.databinding.FragmentRepeatBinding
import com.ralmelor.familydaily.enums.RecurringMode
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.PickerBottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(PickerBottomSheetDialogFragment::class)
class RepeatBottomSheetDialogFragment : Hilt_RepeatBottomSheetDialogFragment<RecurringMode>() {
    private val binding: FragmentRepeatBinding by viewBinding(CreateMethod.INFLATE)

    override fun getContent(): FrameLayout = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        setNegativeButton(R.string.no_repeat)
        initRepeat()
    }

    private fun initRepeat() = with(binding.repeatPicker) {
        data = RecurringMode.values().map { getString(it.text) }
        // The default is applied after a 50 ms delay. Its ordinal is used as the position, which
        // works because data is built in values() order. A null default leaves the wheel where it
        // starts.
        postDelayed({
            default?.let { setSelectedItemPosition(it.ordinal) }
        }, 50)
        setOnItemSelectedListener { _, _, position ->
            val type = RecurringMode.values()[position]
            // NEVER is turned into null, so the result for never repeating is the same null that
            // no selection gives. Every other mode is passed through unchanged.
            val value = if (type == RecurringMode.NEVER) null else type
            setPickerResult(value)
        }
    }

    /**
     * On API 33 and higher the typed getParcelable is used. Older versions use the untyped call
     * with a safe cast, so a missing or foreign value gives null.
     */
    override fun getDefault(args: Bundle?): RecurringMode? {
        return args?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("key_default_value", RecurringMode::class.java)
            } else {
                it.getParcelable<Parcelable>("key_default_value") as? RecurringMode
            }
        }
    }
}
