/*
 * Lets a fragment configure the builder in a lambda, then shows the sheet on the activity's
 * fragment manager.
 */
package com.ralmelor.familydaily.ui.logs

import androidx.fragment.app.Fragment

inline fun Fragment.showChangeLog(block: LogsBottomSheetDialogFragmentBuilder.() -> Unit) {
    LogsBottomSheetDialogFragmentBuilder(requireActivity().supportFragmentManager).run {
        block()
        show()
    }
}
