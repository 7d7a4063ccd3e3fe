/*
 * Returns the exact fragment it was constructed with on every call, unchanged.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val viewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return viewModels
    }
}
