/*
 * Applies the caller's block to a fresh builder, then shows the built fragment.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import androidx.fragment.app.Fragment
import com.crazylegend.common.TAG

fun Fragment.showListDetails(block: ListDetailsFragmentBuilder.() -> Unit) {
    val fragment = ListDetailsFragmentBuilder().apply(block).build()
    // requireActivity throws if this fragment is not attached.
    fragment.show(requireActivity().supportFragmentManager, fragment.TAG)
}
