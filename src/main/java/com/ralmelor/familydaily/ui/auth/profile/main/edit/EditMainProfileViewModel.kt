package com.ralmelor.familydaily.ui.auth.profile.main.edit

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

/**
 * View model class that communicates with the view and perform different data stuff like
 * call to use cases or thread changes.
 *
 * This class can only be instantiated by Hilt via Dagger.
 */
@HiltViewModel
class EditMainProfileViewModel @Inject constructor(
    private val editProfileUseCase: EditProfileUseCase,
    getProfileUseCase: GetProfileUseCase,
    editProfileUiMapper: EditProfileUiMapper
) : EditProfileViewModel(getProfileUseCase, editProfileUiMapper) {

    override fun processAction(name: String, email: String?, autoAcceptEvents: Boolean) {
        // A blank name, including one made only of whitespace, emits just a name error and never
        // calls the use case.
        if (name.isBlank()) {
            // Validations
            _profileFormState.tryEmit(
                CreateProfileFormState(
                    nameError = R.string.create_main_profile_name_error
                )
            )
        } else {
            // Data is valid => edit the main profile
            _profileActionResult.tryEmit(Resource.Loading)
            // Loading is emitted before the coroutine starts, so observers see it ahead of the
            // result.
            viewModelScope.launch {
                // The photoUri passed here is whatever the base view model currently holds, and
                // the flag argument is always true on this screen.
                val result = editProfileUseCase(
                    profileId, name, email, photoUri, true, autoAcceptEvents
                ).asResource()
                // Success or failure goes to the same stream that just received Loading.
                _profileActionResult.tryEmit(result)
            }
        }
    }
}
