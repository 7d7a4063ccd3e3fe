/*
 * Shows a bottom sheet with two choices, family list or private list. Tapping either reports the
 * choice through onSelect as a Boolean (false for family, true for private) and then dismisses the
 * sheet. The delegate inflates the binding, wrapBinding hands its root to the base class, and the
 * click listeners are attached once the view exists.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details.privacy

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.ralmelor.familydaily.databinding.BottomSheetPrivateListBinding
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.ContentBottomSheetDialogFragment

class ListPrivacyBottomSheetDialogFragment: ContentBottomSheetDialogFragment() {

    private val binding by viewBinding<BottomSheetPrivateListBinding>(CreateMethod.INFLATE)
    /**
     * May be null; a tap then only dismisses the sheet.
     */
    var onSelect: ((isPrivate: Boolean) -> Unit)? = null


    override fun wrapBinding(): LinearLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
    }

    private fun initUi() {
        initFamilyList()
        initPrivateList()
    }

    private fun initFamilyList() {
        binding.familyList.setOnClickListener {
            onSelect?.invoke(false)
            dismiss()
        }
    }

    private fun initPrivateList() {
        binding.privateList.setOnClickListener {
            onSelect?.invoke(true)
            dismiss()
        }
    }


}
