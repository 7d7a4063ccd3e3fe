/*
 * Bottom sheet offering two event-visibility choices. Tapping either one passes its code to
 * onSelect and then dismisses the sheet. Both click listeners are attached in onViewCreated, after
 * the base class's onViewCreated has run.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendar_account_details

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ralmelor.familydaily.databinding.FragmentGoogleCalendarVisibilityBinding
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.ContentBottomSheetDialogFragment

/**
 * onSelect defaults to a no-op and is a var, so a caller can replace it after construction. It
 * receives 0 or 1, the same codes that onVisibilityChanged and its rollback handle.
 */
class GoogleCalendarVisibilityBottomSheetDialogFragment(
    var onSelect: (Int) -> Unit = {}
) : ContentBottomSheetDialogFragment() {

    private val binding by viewBinding<FragmentGoogleCalendarVisibilityBinding>(CreateMethod.INFLATE)

    // Supplies the inflated binding root for ContentBottomSheetDialogFragment to host.
    override fun wrapBinding(): LinearLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        initSeeOnlyFreeOrBusy()
        initSeeAllEventDetails()
    }

    private fun initSeeOnlyFreeOrBusy() {
        binding.seeOnlyFreeOrBusy.setOnClickListener {
            // 0: only free/busy is visible
            onSelect(0)
            dismiss()
        }
    }

    private fun initSeeAllEventDetails() {
        binding.seeAllEventDetails.setOnClickListener {
            // 1: all event details are visible
            onSelect(1)
            dismiss()
        }
    }

}
