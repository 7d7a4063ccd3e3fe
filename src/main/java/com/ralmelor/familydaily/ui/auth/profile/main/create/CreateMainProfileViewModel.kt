/*
 * View model for creating the main profile. It rejects a blank name with a form error. Otherwise
 * it emits Loading and calls the create use case in viewModelScope, publishing the result as a
 * Resource.
 */
package com.ralmelor.familydaily.ui.auth.profile.main.create

import androidx.lifecycle.viewModelScope
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.data.asResource
import com.ralmelor.familydaily.domain.use_cases.CreateMainProfileUseCase
import com.ralmelor.familydaily.ui.Resource
import com.ralmelor.familydaily.ui.auth.profile.CreateProfileFormState
import com.ralmelor.familydaily.ui.auth.profile.CreateProfileViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CreateMainProfileViewModel @Inject constructor(
    private val createProfileUseCase: CreateMainProfileUseCase
) : CreateProfileViewModel() {

    override fun processAction(name: String, email: String?, autoAcceptEvents: Boolean) {
        if (name.isBlank()) {
            _profileFormState.tryEmit(CreateProfileFormState(R.string.create_main_profile_name_error))
            return
        }
        _profileActionResult.tryEmit(Resource.Loading)
        viewModelScope.launch {
            // A new profile has no id yet, so unlike the edit flow no profileId is passed.
            // photoUri is taken from the base view model.
            val result = createProfileUseCase(name, photoUri, autoAcceptEvents)
            _profileActionResult.tryEmit(result.asResource())
        }
    }
}
