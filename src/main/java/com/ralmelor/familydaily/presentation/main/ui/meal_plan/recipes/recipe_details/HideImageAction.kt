/*
 * Function object that hides the given image view with the gone extension each time it is invoked.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details

import android.widget.ImageView
import com.crazylegend.view.gone

/**
 * Hides the given image view.
 */
internal class HideImageAction(private val view: ImageView) : () -> Unit {
    override fun invoke() {
        view.gone()
    }
}
