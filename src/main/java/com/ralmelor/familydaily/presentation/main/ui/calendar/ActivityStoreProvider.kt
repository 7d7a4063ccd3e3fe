/*
 * Gives the hosting activity's view-model store, so view models kept there outlive the fragment
 * and are shared activity-wide.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreProvider(private val receiver: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return receiver.requireActivity().viewModelStore
    }
}
