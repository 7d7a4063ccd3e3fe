/*
 * Holds a selection callback until show is called. Each call to show creates a new privacy sheet,
 * hands it the callback and shows it on the given fragment manager.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details.privacy

import androidx.fragment.app.FragmentManager

import com.crazylegend.common.TAG

class ListPrivacyBottomSheetDialogFragmentBuilder(private val supportFragmentManager: FragmentManager) {

    private var onSelect: ((isPrivate: Boolean) -> Unit)? = null

    fun onSelect(action: (isPrivate: Boolean) -> Unit) {
        onSelect = action
    }


    fun show() {
        val listPrivacyBottomSheetDialogFragment = ListPrivacyBottomSheetDialogFragment()
        // If onSelect was never called on the builder, this passes null.
        listPrivacyBottomSheetDialogFragment.onSelect = onSelect

        listPrivacyBottomSheetDialogFragment.show(
            supportFragmentManager,
            listPrivacyBottomSheetDialogFragment.TAG
        )
    }

}
