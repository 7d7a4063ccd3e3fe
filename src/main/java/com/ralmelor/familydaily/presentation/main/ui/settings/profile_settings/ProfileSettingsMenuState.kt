/*
 * Lets the profile screen compare menu states with == and distinctUntilChanged; each case is a
 * singleton object, so equality is identity.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.profile_settings

/**
 * The toolbar menu of the profile screen: none, change password (the main profile's own entry) or
 * delete member (another member, seen by the main profile).
 */
sealed class ProfileSettingsMenuState {

    object None : ProfileSettingsMenuState()

    object ChangePassword : ProfileSettingsMenuState()

    object DeleteMember : ProfileSettingsMenuState()
}
