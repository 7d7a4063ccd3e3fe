/*
 * Holds the profile details the navigation drawer shows, where avatar and email may be null.
 */
package com.ralmelor.familydaily.presentation.main

import com.ralmelor.familydaily.ui.model.AvatarUi

data class DrawerProfileUiState(
    val avatar: AvatarUi?,
    val name: String,
    val email: String?,
    val color: String
)
