package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details

/**
 * Maps every instruction line to a newline.
 */
internal object NewlineSeparator : (String) -> CharSequence {
    /**
     * The line itself is ignored, so a joined text gets one newline per instruction line.
     */
    override fun invoke(line: String): CharSequence = "\n"
}
