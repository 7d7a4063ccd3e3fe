/*
 * Returns the fragment given at construction each time it is invoked.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import androidx.fragment.app.Fragment

class ViewModelFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke() = fragment
}
