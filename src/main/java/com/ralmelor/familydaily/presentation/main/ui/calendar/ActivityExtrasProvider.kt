/*
 * Supplies view-model creation extras: a non-null result from the optional producer wins,
 * otherwise the hosting activity's default extras.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val receiver: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = this.extrasProducer
        // requireActivity throws when the fragment is detached.
        return extrasProducer?.invoke() ?: receiver.requireActivity().defaultViewModelCreationExtras
    }
}
