/*
 * Calls the producer on every invocation and casts its result; a result that is not an owner fails
 * the cast and throws.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerCast(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
