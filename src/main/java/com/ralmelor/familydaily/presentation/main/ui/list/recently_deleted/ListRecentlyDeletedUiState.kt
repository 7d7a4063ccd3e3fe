/*
 * Defines the recently deleted screen's two states: a Lists state holding mini list models, and an
 * Empty state.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.recently_deleted

import com.ralmelor.familydaily.ui.model.list.ListMiniUi

sealed interface ListRecentlyDeletedUiState {
    data class Lists(val lists: List<ListMiniUi> = emptyList()) : ListRecentlyDeletedUiState
    object Empty : ListRecentlyDeletedUiState
}
