/*
 * Picks the factory used to create a view model: the owner's default factory when it offers one,
 * else the fragment's own.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke() =
        ownerDelegate.value.let {
            when (it) {
                is HasDefaultViewModelProviderFactory -> it.defaultViewModelProviderFactory
                else -> fragment.defaultViewModelProviderFactory
            }
        }
}
