/*
 * Reads the lazy owner on each call, so the owner is only created on first use, then returns its
 * viewModelStore.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
