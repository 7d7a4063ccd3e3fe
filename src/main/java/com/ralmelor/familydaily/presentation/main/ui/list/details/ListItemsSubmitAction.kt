package com.ralmelor.familydaily.presentation.main.ui.list.details

/**
 * When invoked, passes the items of the ListItemsUiState given at construction to the fragment's
 * listItemsAdapter.
 */
internal class ListItemsSubmitAction(
    private val fragment: ListDetailsFragment,
    private val state: ListItemsUiState,
) : () -> Unit {

    override fun invoke() {
        fragment.listItemsAdapter.submitList(state.items)
    }
}
