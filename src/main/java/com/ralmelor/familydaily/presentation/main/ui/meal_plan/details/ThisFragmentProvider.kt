/*
 * Returns the same Fragment given at construction to code that expects a () -> Fragment producer.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details

import androidx.fragment.app.Fragment

internal class ThisFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
