/*
 * Producer that returns the same fragment it was built with.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import androidx.fragment.app.Fragment

class FragmentSelfProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
