/*
 * Supplier that returns the same fragment instance, given at construction, on every call.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.dish_details

import androidx.fragment.app.Fragment

class ThisFragmentLambda(private val fragment: Fragment) : Function0<Fragment> {
  override operator fun invoke() = fragment
}
