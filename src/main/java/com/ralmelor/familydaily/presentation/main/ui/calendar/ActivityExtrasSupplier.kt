/*
 * Yields creation extras from the given producer when it returns non-null, falling back to the
 * hosting activity's defaults.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val viewModels: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = this.extrasProducer
        // Throws unless the fragment is attached to an activity.
        return extrasProducer?.invoke() ?: viewModels.requireActivity().defaultViewModelCreationExtras
    }
}
