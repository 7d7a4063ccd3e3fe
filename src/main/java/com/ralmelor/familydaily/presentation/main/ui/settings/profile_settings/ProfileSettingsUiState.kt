/*
 * Holds everything a profile settings screen shows as one immutable value: form text, error and
 * label codes, menu and photo sub-states, and flags for loading, finishing, deletion and the email
 * dialog.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.profile_settings

/**
 * The defaults form a blank starting state in which isMyProfile stays null until it is set; new
 * states come from copy().
 */
data class ProfileSettingsUiState(

	val isMyProfile: Boolean? = null,

	val title: Int? = null,

	val nameHint: Int? = null,

	val menuState: ProfileSettingsMenuState = ProfileSettingsMenuState.None,

	val profilePhoto: ProfilePhotoUiState = ProfilePhotoUiState.None,

	val name: String = "",

	val email: String? = null,

	val nameError: Int? = null,

	val emailError: Int? = null,

	val isNotMainProfile: Boolean = false,

	val autoAcceptEvents: Boolean = false,

	val isLoading: Boolean = false,

	val isFinished: Boolean = false,

	val isDeleted: Boolean = false,

	val showChangeEmailDialog: Boolean = false,

	val errorMessage: Int? = null,
)
