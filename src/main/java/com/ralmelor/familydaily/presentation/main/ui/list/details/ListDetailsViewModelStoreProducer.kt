/*
 * Hands the ViewModel store of a lazily resolved owner to whatever requests it.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStore] of the lazily resolved owner.
 */
internal class ListDetailsViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    /**
     * The owner is resolved only on the first invocation, not at construction.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
