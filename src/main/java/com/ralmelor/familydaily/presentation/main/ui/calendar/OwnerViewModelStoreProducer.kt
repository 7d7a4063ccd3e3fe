/*
 * Supplies the ViewModelStore of a lazily resolved owner, which is obtained only when invoke is
 * first called.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

internal class OwnerViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
