/*
 * View model behind the family-member edit screen. It checks the entered name, then saves the
 * changes through the edit use case and publishes progress and outcome as a Resource on the
 * action-result flow. Loading the profile is inherited from EditProfileViewModel.
 */
package com.ralmelor.familydaily.ui.auth.profile.family.edit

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
class EditFamilyProfileViewModel @Inject constructor(
    private val editProfileUseCase: EditProfileUseCase,
    getProfileUseCase: GetProfileUseCase,
    editProfileUiMapper: EditProfileUiMapper
) : EditProfileViewModel(getProfileUseCase, editProfileUiMapper) {

    override fun processAction(name: String, email: String?, autoAcceptEvents: Boolean) {
        // isBlank also rejects whitespace-only names such as "  ". The error is emitted and the
        // method returns, so no Loading state or save happens.
        if (name.isBlank()) {
            _profileFormState.tryEmit(CreateProfileFormState(R.string.create_main_profile_name_error))
            return
        }
        _profileActionResult.tryEmit(Resource.Loading)
        viewModelScope.launch {
            // profileId and photoUri come from the base view model's state; profileId is the value
            // the activity set before loading.
            val result = editProfileUseCase(profileId, name, email, photoUri, false, autoAcceptEvents)
            _profileActionResult.tryEmit(result.asResource())
        }
    }
}
