/*
 * Builds a shopping details fragment from the builder block and shows it on the host activity's
 * fragment manager under its own tag.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import androidx.fragment.app.Fragment
import com.crazylegend.common.getTAG

fun Fragment.showShoppingDetails(block: ShoppingDetailsFragmentBuilder.() -> Unit) {
    val fragment = ShoppingDetailsFragmentBuilder().apply(block).build()
    fragment.show(requireActivity().supportFragmentManager, fragment.getTAG())
}
