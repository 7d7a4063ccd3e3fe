/*
 * Supplier that returns the same fragment it was built with on every call.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
