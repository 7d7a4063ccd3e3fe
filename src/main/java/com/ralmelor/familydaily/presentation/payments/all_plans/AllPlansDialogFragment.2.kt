package com.ralmelor.familydaily.presentation.payments.all_plans

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.crazylegend.common.TAG

fun AppCompatActivity.showAllPlansDialog(
    onSubscribed: () -> Unit = {},
    onCancel: () -> Unit
) {
    val fragment = AllPlansDialogFragment(onSubscribed, onCancel)
    fragment.show(supportFragmentManager, fragment.TAG)
}

/**
 * Fragment variant always passes an empty cancel callback, so dismissing the dialog here triggers
 * nothing beyond closing it.
 */
fun Fragment.showAllPlansDialog(
    onSubscribed: () -> Unit = {}
) {
    val fragment = AllPlansDialogFragment(onSubscribed, {})
    // Shown on the activity's fragment manager, so the dialog isn't tied to this fragment's child
    // manager.
    fragment.show(requireActivity().supportFragmentManager, fragment.TAG)
}
