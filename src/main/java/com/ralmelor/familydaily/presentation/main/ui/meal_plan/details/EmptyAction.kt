/*
 * A callback that does nothing when invoked, for places that require a () -> Unit action.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details

internal object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
