/*
 * A single shared action that does nothing when it is invoked.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.dish_details

internal object InitInstructionsAction : () -> Unit {
    override fun invoke() {}
}
