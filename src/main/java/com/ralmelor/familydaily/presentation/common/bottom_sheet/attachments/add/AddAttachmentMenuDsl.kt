/*
 * Lets a fragment configure the builder in a lambda, then shows the resulting sheet on the
 * activity's fragment manager under its TAG.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.attachments.add

import androidx.fragment.app.Fragment
import com.crazylegend.common.TAG

inline fun Fragment.showAddAttachmentMenu(block: AddAttachmentMenuBuilder.() -> Unit) {
    val showAttachmentMenu = AddAttachmentMenuBuilder().apply(block).build()
    showAttachmentMenu.show(requireActivity().supportFragmentManager, showAttachmentMenu.TAG)
}
