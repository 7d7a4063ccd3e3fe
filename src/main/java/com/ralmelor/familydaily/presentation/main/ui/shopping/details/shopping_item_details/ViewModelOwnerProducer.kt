/*
 * Adapts an untyped producer by casting its result to ViewModelStoreOwner. A null or non-owner
 * result makes the cast throw.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_item_details

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
    private val ownerProducer: Function0<*>,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
