/*
 * Validates a new-password form and, only when it passes, submits the key and password through the
 * use case. Validation failures go out on one shared flow as a CreateNewPasswordState holding a
 * string resource id. The request's progress and outcome go out on a second flow as Resource
 * values: first Loading, then the Result converted with asResource.
 */
package com.ralmelor.familydaily.presentation.auth.create_new_password

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.data.asResource
import com.ralmelor.familydaily.domain.use_cases.CreateNewPasswordUseCase
import com.ralmelor.familydaily.presentation.auth.create_new_password.state.CreateNewPasswordState
import com.ralmelor.familydaily.ui.Resource
import com.ralmelor.familydaily.utils.replyMutableSharedFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CreateNewPasswordViewModel @Inject constructor(
    private val createNewStateUseCase: CreateNewPasswordUseCase,
) : ViewModel() {

    /**
     * Carries form errors only, so a form that passes validation emits nothing here.
     */
    private val _createNewPasswordFormValidState = replyMutableSharedFlow<CreateNewPasswordState>()
    val createNewPasswordFormValidState = _createNewPasswordFormValidState.asSharedFlow()

    private val _createNewPasswordResult = replyMutableSharedFlow<Resource<Unit>>()
    val createNewPasswordResult = _createNewPasswordResult.asSharedFlow()

    /**
     * The checks run in order, so a blank password reports only the password error even when the
     * confirmation differs; for example, "" with "x" yields passwordError.
     */
    fun resetPassword(key: String, password: String, confirmPassword: String) {
        when {
            password.isBlank() -> {
                _createNewPasswordFormValidState.tryEmit(CreateNewPasswordState(passwordError = R.string.auth_password_error))
                return
            }
            password != confirmPassword -> {
                _createNewPasswordFormValidState.tryEmit(CreateNewPasswordState(confirmPasswordError = R.string.auth_password_does_not_match))
                return
            }
        }
        viewModelScope.launch {
            _createNewPasswordResult.tryEmit(Resource.Loading)
            val result = createNewStateUseCase(key, password)
            _createNewPasswordResult.tryEmit(result.asResource())
        }
    }
}
