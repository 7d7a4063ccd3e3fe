/*
 * Shows a bottom sheet with two agenda choices. Tapping either one sends a numeric type to the
 * callback passed in by the caller and then closes the sheet.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.notifications_settings.email_notifications

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.ralmelor.familydaily.databinding.FragmentEmailAgendaBinding
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.ContentBottomSheetDialogFragment

/**
 * The default callback does nothing, so a sheet built without one still closes on a tap but
 * reports no choice.
 */
class EmailAgendaBottomSheetDialogFragment(
    private val onSelect: (type: Int) -> Unit = {}
) : ContentBottomSheetDialogFragment() {

    private val binding by viewBinding<FragmentEmailAgendaBinding>(
        createMethod = CreateMethod.INFLATE
    )

    // The binding delegate inflates the layout itself, so its root is handed to the base class as
    // the sheet content.
    override fun wrapBinding(): LinearLayout = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        initFamilyList()
        initPrivateList()
    }

    private fun initFamilyList() {
        binding.familyAgenda.setOnClickListener {
            // The family agenda row reports type 1. The callback runs before dismiss(), so the
            // choice is delivered while the sheet is still attached.
            onSelect(1)
            dismiss()
        }
    }

    private fun initPrivateList() {
        binding.yourAgenda.setOnClickListener {
            // The personal agenda row reports type 2.
            onSelect(2)
            dismiss()
        }
    }
}
