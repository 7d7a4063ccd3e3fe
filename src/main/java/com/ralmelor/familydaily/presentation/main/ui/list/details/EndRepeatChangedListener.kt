/*
 * Passes the end-of-repetition date picked, which may be null, to onEndRepeatChanged.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

internal class EndRepeatChangedListener(private val fragment: ListDetailsFragment) : (Long?) -> Unit {
    override fun invoke(l: Long?) { fragment.viewModel.onEndRepeatChanged(l) }
}
