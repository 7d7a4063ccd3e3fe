/*
 * Returns what ownerProducer yields, cast to ViewModelStoreOwner; a null or non-owner value makes
 * the cast throw.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
