/*
 * The list screen shows either an empty view or the mapped lists, plus whether to smoothly scroll
 * to the top.
 */
package com.ralmelor.familydaily.presentation.main.ui.list

import com.ralmelor.familydaily.ui.model.list.ListMiniUi

sealed interface ListUiState {
    object Empty : ListUiState
    data class Lists(
        val lists: List<ListMiniUi> = emptyList(),
        val smoothScrollToTop: Boolean = false
    ) : ListUiState
}
