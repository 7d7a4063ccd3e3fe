/*
 * Returns the hosting activity's default view-model factory, read afresh on each call.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactorySupplier(private val viewModels: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Valid only while attached.
        return viewModels.requireActivity().defaultViewModelProviderFactory
    }
}
