/*
 * Adds a Fragment extension that shows the image picker sheet, tagged by class, on the host
 * activity's fragment manager.
 */
@file:JvmName("ImagePickerBottomSheetDialogFragmentKt")

package com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers

import android.net.Uri

import androidx.fragment.app.Fragment

import com.crazylegend.common.TAG

fun Fragment.showImagePicker(onResult: (Uri) -> Unit) {
    val frag = ImagePickerBottomSheetDialogFragment(onResult)
    frag.show(requireActivity().supportFragmentManager, frag.TAG)
}
