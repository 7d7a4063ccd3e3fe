/*
 * Validates a family member's name, then creates the profile through the use case and reports the
 * outcome. A blank name only emits a form error. Otherwise a Loading state is emitted and the use
 * case result is converted into a Resource within viewModelScope.
 */
package com.ralmelor.familydaily.ui.auth.profile.family.create

import androidx.lifecycle.viewModelScope
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.data.asResource
import com.ralmelor.familydaily.domain.use_cases.CreateFamilyProfileUseCase
import com.ralmelor.familydaily.ui.Resource
import com.ralmelor.familydaily.ui.auth.profile.CreateProfileFormState
import com.ralmelor.familydaily.ui.auth.profile.CreateProfileViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CreateFamilyProfileViewModel @Inject constructor(
    private val createFamilyProfileUseCase: CreateFamilyProfileUseCase
) : CreateProfileViewModel() {

    /**
     * Filled in by the activity from its launching intent and passed unchanged to the use case.
     */
    var color: String = ""

    override fun processAction(
        name: String,
        email: String?,
        autoAcceptEvents: Boolean
    ) {

        if(name.isBlank()){
            _profileFormState.tryEmit(
                CreateProfileFormState(nameError = R.string.create_main_profile_name_error)
            )
            return
        }

        // Emitted before the coroutine launches, so observers see Loading ahead of the result.
        _profileActionResult.tryEmit(Resource.Loading)
        viewModelScope.launch {
            val executeResult = createFamilyProfileUseCase.invoke(
                name, email, color, photoUri
            )
            _profileActionResult.tryEmit(executeResult.asResource())
        }
    }

}
