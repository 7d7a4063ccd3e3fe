/*
 * Backs the profile settings screen, which either creates a new family profile or edits an
 * existing one, depending on whether the saved state holds a profile id. The init coroutine loads
 * the profile once, derives the menu, photo and field values from it, and publishes them through
 * the uiState flow. Input callbacks then change that state, and save validates it, may ask for
 * email-change confirmation, checks that the email is free, then edits or creates. The loaded
 * profile field is shared by init, save, onPhotoChanged and hasProfileChanged as the baseline for
 * comparisons.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.profile_settings

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crazylegend.common.orFalse
import com.crazylegend.string.isValidEmail
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.data.errorMessage
import com.ralmelor.familydaily.domain.use_cases.CreateFamilyProfileUseCase
import com.ralmelor.familydaily.domain.use_cases.DeleteFamilyProfileUseCase
import com.ralmelor.familydaily.domain.use_cases.EditProfileUseCase
import com.ralmelor.familydaily.domain.use_cases.profile.GetNewProfileColorUseCase
import com.ralmelor.familydaily.domain.use_cases.profile.GetProfileUseCase
import com.ralmelor.familydaily.domain.use_cases.profile.IsEmailUsedByFamilyMemberUseCase
import com.ralmelor.familydaily.domain.use_cases.profile.IsMyProfileMainUseCase
import com.ralmelor.familydaily.domain.use_cases.profile.IsMyProfileUseCase
import com.ralmelor.familydaily.dummy.NameDummy
import com.ralmelor.familydaily.model.Profile
import com.ralmelor.familydaily.utils.dummy
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException
import javax.inject.Inject

@HiltViewModel
class ProfileSettingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val isMyProfileUseCase: IsMyProfileUseCase,
    private val isMyProfileMainUseCase: IsMyProfileMainUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val createFamilyProfileUseCase: CreateFamilyProfileUseCase,
    private val editFamilyProfileUseCase: EditProfileUseCase,
    private val isEmailUsedByFamilyMemberUseCase: IsEmailUsedByFamilyMemberUseCase,
    private val getNewProfileColorUseCase: GetNewProfileColorUseCase,
    private val deleteFamilyProfileUseCase: DeleteFamilyProfileUseCase
) : ViewModel() {

    /**
     * Null means the screen is creating a new profile; every branch below keys off this.
     */
    private val profileId: String? = savedStateHandle["key_profile_id"]
    /**
     * Assigned only by the init coroutine; stays null when creating, and until that coroutine has
     * loaded the profile.
     */
    private var profile: Profile? = null

    private val _uiState = MutableStateFlow(ProfileSettingsUiState())
    val uiState: StateFlow<ProfileSettingsUiState> = _uiState.asStateFlow()

    /**
     * Set by onChangeEmailConfirmed and never cleared, so one confirmation lets every later save
     * skip the email-change dialog.
     */
    private var isChangeEmailConfirmed = false

    init {
        viewModelScope.launch {
            val isMyProfileMain = isMyProfileMainUseCase()
            profile = profileId?.let { getProfileUseCase(it) }

            // For example, the main user opening their own main profile gets ChangePassword, the
            // main user opening another member gets DeleteMember, and a non-main user or a new
            // profile gets None.
            val menuState = when {
                profileId == null -> ProfileSettingsMenuState.None
                isMyProfileMain -> when {
                    profile?.isMainProfile == true -> ProfileSettingsMenuState.ChangePassword
                    else -> ProfileSettingsMenuState.DeleteMember
                }
                else -> ProfileSettingsMenuState.None
            }

            // Existing profiles start with their remote photo plus color and initials; a new
            // profile has no photo state.
            val photoState = profile?.let {
                ProfilePhotoUiState.Network(it.photo, it.color, it.initials)
            } ?: ProfilePhotoUiState.None

            _uiState.update {
                it.copy(
                    isMyProfile = profileId?.let { id -> isMyProfileUseCase(id) } ?: false,
                    menuState = menuState,
                    profilePhoto = photoState,
                    name = profile?.name ?: "",
                    email = profile?.email,
                    isNotMainProfile = profile?.isMainProfile == false,
                    autoAcceptEvents = profile?.autoAcceptEvents.orFalse()
                )
            }
            // A new profile gets placeholder name and email prefilled
            profileId ?: dummy {
                val (name, email) = NameDummy.getUserAndEmail()
                _uiState.update { it.copy(name = name, email = email) }
            }
        }
    }

    /**
     * The color and initials of the loaded profile are kept with the local image; for a new
     * profile both are null.
     */
    fun onPhotoChanged(uri: Uri) {
        _uiState.update {
            it.copy(
                profilePhoto = ProfilePhotoUiState.Local(
                    uri,
                    profile?.color,
                    profile?.initials
                )
            )
        }
    }

    /**
     * Editing a field clears its validation error so the message disappears as soon as the user
     * types.
     */
    fun onNameChanged(name: String) {
        _uiState.update { it.copy(name = name, nameError = null) }
    }

    fun onEmailChanged(email: String) {
        _uiState.update { it.copy(email = email, emailError = null) }
    }

    /**
     * Clearing the flag once the dialog is shown keeps it from reappearing on later state
     * emissions.
     */
    fun onConfirmDialogShown() {
        _uiState.update { it.copy(showChangeEmailDialog = false) }
    }

    /**
     * Only records consent; the UI has to call save again for the save to continue past the
     * confirmation check.
     */
    fun onChangeEmailConfirmed() {
        isChangeEmailConfirmed = true
    }

    fun onAutoAcceptEventsChanged(checked: Boolean) {
        _uiState.update { it.copy(autoAcceptEvents = checked) }
    }

    fun save() {
        val state = _uiState.value
        val name = state.name.trim()
        // A missing email becomes an empty string, so all later checks treat no email as "".
        val email = state.email?.trim().orEmpty()
        val photoUri = (state.profilePhoto as? ProfilePhotoUiState.Local)?.uri
        val autoAcceptEvents = state.autoAcceptEvents

        // Ignores taps while a save is in flight.
        if (state.isLoading) return

        if (name.isBlank()) {
            _uiState.update { it.copy(nameError = R.string.profile_settings_name_error) }
            return
        }

        when {
            // The main profile must have a valid email; other members may leave it blank, but a
            // non-blank value must still be valid.
            profile?.isMainProfile == true -> {
                if (email.isBlank() || !email.isValidEmail()) {
                    _uiState.update { it.copy(emailError = R.string.auth_email_error) }
                    return
                }
            }
            else -> {
                if (email.isNotBlank() && !email.isValidEmail()) {
                    _uiState.update { it.copy(emailError = R.string.auth_email_error) }
                    return
                }
            }
        }

        if (profile?.isMainProfile == true && profile?.email != email && !isChangeEmailConfirmed) {
            _uiState.update { it.copy(showChangeEmailDialog = true) }
            return
        }

        // Nothing edited means the screen can close without any network call.
        val hasChanges = hasProfileChanged(photoUri, name, email, autoAcceptEvents)
        if (!hasChanges) {
            _uiState.update { it.copy(isFinished = true) }
            return
        }

        _uiState.update { it.copy(isLoading = true) }

        viewModelScope.launch {
            // Runs after isLoading is set, so a second tap while this check is pending is
            // blocked by the isLoading guard. An empty email skips the check because it is sent as
            // null.
            if (email.isNotEmpty() && isEmailUsedByFamilyMemberUseCase(profileId, email)) {
                _uiState.update { it.copy(isLoading = false, errorMessage = R.string.auth_email_used_for_another_profile) }
                return@launch
            }

            // Editing reuses the loaded profile's main flag; creating needs a color first.
            val result = if (profileId != null) {
                editFamilyProfileUseCase(
                    profileId = profileId,
                    name = name,
                    email = email.ifBlank { null },
                    photo = photoUri,
                    isMainProfile = profile?.isMainProfile!!,
                    autoAcceptEvents = autoAcceptEvents
                )
            } else {
                // New profiles get their color from this use case at creation time.
                val color = getNewProfileColorUseCase()
                createFamilyProfileUseCase(
                    name = name,
                    email = email.ifBlank { null },
                    color = color,
                    photo = photoUri
                )
            }

            // Loading is cleared before the result is inspected, so both the success and failure
            // paths leave the form usable.
            _uiState.update { it.copy(isLoading = false) }

            result.onSuccess {
                _uiState.update { it.copy(isFinished = true) }
            }.onFailure { throwable ->
                if (throwable is HttpException) {
                    // A 409 response maps to the account-exists message; any other failure uses
                    // the message derived from the result.
                    if (throwable.code() == 409) {
                        _uiState.update { it.copy(errorMessage = R.string.auth_account_exist_error) }
                    } else {
                        _uiState.update { it.copy(errorMessage = result.errorMessage()) }
                    }
                } else {
                    _uiState.update { it.copy(errorMessage = result.errorMessage()) }
                }
            }
        }
    }

    /**
     * Any newly picked local photo counts as a change, and the trimmed fields are compared with
     * the loaded profile. When creating, profile is null, so the non-blank name always differs and
     * a save proceeds.
     */
    private fun hasProfileChanged(photoUri: Uri?, name: String, email: String, autoAcceptEvents: Boolean) =
        photoUri != null || name != profile?.name || email != profile?.email || autoAcceptEvents != profile?.autoAcceptEvents

    fun deleteFamilyProfile() {
        viewModelScope.launch {
            // Does nothing when creating, since there is no stored profile to delete.
            profileId ?: return@launch
            val result = deleteFamilyProfileUseCase(profileId)
            _uiState.update {
                // Success flags the screen to close as deleted; failure surfaces the result's
                // error message instead.
                if (result.isSuccess) {
                    it.copy(isDeleted = true)
                } else {
                    it.copy(errorMessage = result.errorMessage())
                }
            }
        }
    }

    /**
     * Clears the one-shot message after the UI displays it so it is not shown twice.
     */
    fun onErrorMessageShown() {
        _uiState.update { it.copy(errorMessage = null) }
    }
}
