/*
 * Submits the confirmed family member profile. A blank name is rejected with a form error.
 * Otherwise it reports loading, sends the edited values to the edit use case and emits that call's
 * outcome as the action result.
 */
package com.ralmelor.familydaily.ui.auth.profile.confirm

import androidx.lifecycle.viewModelScope
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.data.asResource
import com.ralmelor.familydaily.domain.use_cases.EditProfileUseCase
import com.ralmelor.familydaily.domain.use_cases.GetProfileUseCase
import com.ralmelor.familydaily.ui.Resource
import com.ralmelor.familydaily.ui.auth.profile.CreateProfileFormState
import com.ralmelor.familydaily.ui.auth.profile.base.EditProfileViewModel
import com.ralmelor.familydaily.ui.mapper.EditProfileUiMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ConfirmFamilyProfileViewModel @Inject constructor(
    private val editProfileUseCase: EditProfileUseCase,
    getProfileUseCase: GetProfileUseCase,
    editProfileUiMapper: EditProfileUiMapper
) : EditProfileViewModel(getProfileUseCase, editProfileUiMapper) {

    override fun processAction(name: String, email: String?, autoAcceptEvents: Boolean) {
        // A name made only of whitespace also counts as blank, so nothing is submitted and no
        // loading state is shown.
        if (name.isBlank()) {
            _profileFormState.tryEmit(CreateProfileFormState(R.string.create_main_profile_name_error))
            return
        }

        // Loading is emitted before the coroutine starts, so the UI can react at once while the
        // edit runs.
        _profileActionResult.tryEmit(Resource.Loading)

        viewModelScope.launch {
            // photoUri stays null unless updatePhoto was called, and profileId comes from the
            // activity's intent. The use case result is converted with asResource and emitted,
            // following the earlier Loading value.
            editProfileUseCase.invoke(
                profileId,
                name,
                email,
                photoUri,
                false,
                autoAcceptEvents = autoAcceptEvents
            ).asResource()
                .also { resource ->
                    _profileActionResult.tryEmit(resource)
                }
        }
    }
}
