/*
 * Gives the view model store of the owner, resolving the lazy owner the first time it is called.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke() = ownerDelegate.value.viewModelStore
}
