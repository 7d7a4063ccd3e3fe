/*
 * Wraps a fragment as a Function0 that returns that same instance on every call.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_item_details

import androidx.fragment.app.Fragment

class ViewModelFragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
