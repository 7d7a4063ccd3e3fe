/*
 * Sets up the privacy sheet in a builder block, then shows it on the host activity's fragment
 * manager.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details.privacy

import androidx.fragment.app.Fragment

fun Fragment.showListPrivacy(block: ListPrivacyBottomSheetDialogFragmentBuilder.() -> Unit) {
    ListPrivacyBottomSheetDialogFragmentBuilder(
        requireActivity().supportFragmentManager
    ).apply(block).show()
}
