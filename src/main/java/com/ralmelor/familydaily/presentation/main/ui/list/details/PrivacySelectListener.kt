/*
 * Handles a privacy choice by first playing the fragment's selection sound and then reporting the
 * new privacy value to the view model.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

internal class PrivacySelectListener(private val fragment: ListDetailsFragment) : (Boolean) -> Unit {

    override fun invoke(isPrivate: Boolean) {
        fragment.platSelectListPrivacySound(isPrivate)

        fragment.viewModel.onListPrivacyChanged(isPrivate)
    }
}
