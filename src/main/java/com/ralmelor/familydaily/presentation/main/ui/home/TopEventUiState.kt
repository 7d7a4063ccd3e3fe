/*
 * Two-case state for the home top event: a full Event or a NothingPlanned placeholder, each read
 * through the shared base properties.
 */
package com.ralmelor.familydaily.presentation.main.ui.home

import com.ralmelor.familydaily.ui.model.AvatarUi

sealed class TopEventUiState(
    open val color: String = "#7C50FD",
    open val assignees: List<AvatarUi>? = null,
    open val title: String = "",
    open val timing: String? = null,
    open val location: String? = null
) {
    data class Event(
        override val color: String = "#7C50FD",
        override val assignees: List<AvatarUi>? = null,
        override val title: String = "",
        override val timing: String? = null,
        override val location: String? = null
    ) : TopEventUiState()

    /**
     * Passes nothing to the base constructor, so color stays "#7C50FD" and assignees, timing and
     * location stay null.
     */
    data class NothingPlanned(
        override val title: String,
        val profileName: String
    ) : TopEventUiState()
}
