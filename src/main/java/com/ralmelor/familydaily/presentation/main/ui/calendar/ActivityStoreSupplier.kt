/*
 * Resolves to the activity's view-model store, giving activity-scoped view models; throws when the
 * fragment is detached.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreSupplier(private val viewModels: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return viewModels.requireActivity().viewModelStore
    }
}
