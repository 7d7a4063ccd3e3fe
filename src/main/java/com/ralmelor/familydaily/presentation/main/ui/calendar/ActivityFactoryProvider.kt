/*
 * Lazily hands over the hosting activity's default view-model factory rather than the fragment's
 * own.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryProvider(private val receiver: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws if the fragment is detached.
        return receiver.requireActivity().defaultViewModelProviderFactory
    }
}
