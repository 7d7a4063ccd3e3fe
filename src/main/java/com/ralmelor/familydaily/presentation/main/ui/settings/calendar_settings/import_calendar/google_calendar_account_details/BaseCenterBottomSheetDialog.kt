/*
 * Adjusts the base picker sheet's view after the base class creates it, and sets the sheet
 * behaviour.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendar_account_details

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.PickerBottomSheetDialogFragment

/**
 * A picker sheet that opens fully expanded with its content centred horizontally. Everything is
 * set up in onCreateView and the sheet behaviour, so subclasses may skip super.onViewCreated.
 */
abstract class BaseCenterBottomSheetDialog<T> : PickerBottomSheetDialogFragment<T>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = super.onCreateView(inflater, container, savedInstanceState).also { view ->
        view.findViewById<FrameLayout>(R.id.content)?.getChildAt(0)?.let { content ->
            (content.layoutParams as? FrameLayout.LayoutParams)?.gravity = Gravity.CENTER_HORIZONTAL
        }
    }

    override fun setupBottomSheetBehaviour(behavior: BottomSheetBehavior<*>): BottomSheetBehavior<*> {
        return behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // skipCollapsed makes a downward drag from expanded hide the sheet without stopping at
            // the collapsed height.
            skipCollapsed = true
        }
    }
}
