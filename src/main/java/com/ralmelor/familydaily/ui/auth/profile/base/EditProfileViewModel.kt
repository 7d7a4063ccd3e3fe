/*
 * Adds loading of an existing profile to the profile form view model. The caller sets profileId,
 * then calls getEditProfileUi, which fetches that profile, maps it into display data and emits it
 * on editProfileUi.
 */
package com.ralmelor.familydaily.ui.auth.profile.base

import androidx.lifecycle.viewModelScope
import com.ralmelor.familydaily.domain.use_cases.GetProfileUseCase
import com.ralmelor.familydaily.ui.auth.profile.CreateProfileViewModel
import com.ralmelor.familydaily.ui.auth.profile.main.edit.EditProfileUi
import com.ralmelor.familydaily.ui.mapper.EditProfileUiMapper
import com.ralmelor.familydaily.utils.replyMutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

abstract class EditProfileViewModel(
    private val getProfileUseCase: GetProfileUseCase,
    private val editProfileUiMapper: EditProfileUiMapper
) : CreateProfileViewModel() {

    /**
     * Must be assigned before getEditProfileUi or processAction runs, since reading an unset
     * lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var profileId: String

    private val _editProfileUi = replyMutableSharedFlow<EditProfileUi>()
    val editProfileUi = _editProfileUi.asSharedFlow()

    fun getEditProfileUi() {
        viewModelScope.launch {
            // When the use case returns null, nothing is emitted and the form keeps whatever it
            // showed before.
            val profile =
                getProfileUseCase(profileId) ?: return@launch

            editProfileUiMapper.map(profile).also { uiProfile ->
                _editProfileUi.tryEmit(uiProfile)
            }
        }
    }
}
