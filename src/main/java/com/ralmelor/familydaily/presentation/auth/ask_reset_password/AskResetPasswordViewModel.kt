/*
 * Validates the email typed on the ask-reset-password screen and, only when it passes, sends it to
 * the reset-password use case. Validation feedback goes out on a StateFlow of form state. The
 * request's progress and outcome go out on a separate SharedFlow, as Loading first and then the
 * mapped use-case result.
 */
package com.ralmelor.familydaily.presentation.auth.ask_reset_password

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crazylegend.string.isValidEmail
import com.ralmelor.familydaily.data.asResource
import com.ralmelor.familydaily.domain.use_cases.AskResetPasswordUserCase
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.ui.Resource
import com.ralmelor.familydaily.utils.replyMutableSharedFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AskResetPasswordViewModel @Inject constructor(
    private val askResetPasswordUserCase: AskResetPasswordUserCase
) :ViewModel() {

    private val _askResentPasswordFormValidState = MutableStateFlow(AskResetPasswordFormValidState())
    val askPasswordFormValidState: StateFlow<AskResetPasswordFormValidState> = _askResentPasswordFormValidState.asStateFlow()

    private val _askResetPasswordResult: MutableSharedFlow<Resource<Unit>> = replyMutableSharedFlow<Resource<Unit>>()
    val askResetPasswordResult: SharedFlow<Resource<Unit>> = _askResetPasswordResult.asSharedFlow()

    fun sendInstructions(email:String) {
        // A blank or malformed email publishes a state carrying the error string resource and
        // returns before any request is made.
        if(email.isBlank() || !email.isValidEmail()) {
            _askResentPasswordFormValidState.tryEmit(AskResetPasswordFormValidState(R.string.auth_email_error))
            return
        }
        // Emitting a default state clears any earlier error before the request starts.
        _askResentPasswordFormValidState.tryEmit(AskResetPasswordFormValidState())
        viewModelScope.launch {
            // Loading is emitted before the suspending call so the observer can show progress
            // while the use case runs.
            _askResetPasswordResult.tryEmit(Resource.Loading)
            val result = askResetPasswordUserCase.invoke(email)
            _askResetPasswordResult.tryEmit(result.asResource())
        }
    }
}
