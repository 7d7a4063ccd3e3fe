/*
 * Runs the block on a fresh builder, builds the sheet, and shows it on the host activity's
 * fragment manager, tagged with TAG.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.select_image

import androidx.fragment.app.Fragment
import com.crazylegend.common.TAG

fun Fragment.selectImage(block: SelectImageMenuBuilder.() -> Unit) {
    SelectImageMenuBuilder().apply { block(this) }.build().apply {
        show(this@selectImage.requireActivity().supportFragmentManager, TAG)
    }
}
