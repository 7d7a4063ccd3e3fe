/*
 * Applies the block to a SelectIngredientsFragmentBuilder, builds the dialog and shows it on the
 * activity's fragment manager, and requireActivity throws when the fragment is detached.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_to_shopping_list

import androidx.fragment.app.Fragment
import com.crazylegend.common.TAG

public inline fun Fragment.showSelectIngredient(

    block: SelectIngredientsFragmentBuilder.() -> Unit
) {
    val builder = SelectIngredientsFragmentBuilder().apply(block)
    val fragment = builder.build()

    fragment.show(requireActivity().supportFragmentManager, fragment.TAG)

}
