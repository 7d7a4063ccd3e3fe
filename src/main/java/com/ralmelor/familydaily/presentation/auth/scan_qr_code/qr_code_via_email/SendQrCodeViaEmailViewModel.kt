/*
 * Checks an email address and, only when it passes, asks the use case to send the QR code to it.
 * Form errors and send progress go out on two separate flows. A failing address puts an error
 * string resource on the form state and never starts a send. A passing one clears that error, then
 * emits Loading and finally the use-case result converted with asResource.
 */
package com.ralmelor.familydaily.presentation.auth.scan_qr_code.qr_code_via_email

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crazylegend.string.isValidEmail
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.data.asResource
import com.ralmelor.familydaily.domain.use_cases.SendQrCodeViaEmailUseCase
import com.ralmelor.familydaily.ui.Resource
import com.ralmelor.familydaily.utils.replyMutableSharedFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SendQrCodeViaEmailViewModel @Inject constructor(
    private val sendQrCodeViaEmailUseCase: SendQrCodeViaEmailUseCase
) : ViewModel() {

    private val _sendQrCodeFormValidState = MutableStateFlow(SendQrCodeFormValidState())
    val sendQrCodeFormValidState: StateFlow<SendQrCodeFormValidState> =
        _sendQrCodeFormValidState.asStateFlow()

    private val _sendQrCodeResult = replyMutableSharedFlow<Resource<Unit>>()
    val sendQrCodeResult: SharedFlow<Resource<Unit>> = _sendQrCodeResult.asSharedFlow()

    fun send(email: String) {
        // isBlank is tested first, so an empty or whitespace-only entry gets the same error
        // without reaching isValidEmail.
        if (email.isBlank() || !email.isValidEmail) {
            _sendQrCodeFormValidState.tryEmit(SendQrCodeFormValidState(
                emailError = R.string.auth_email_error
            ))
        } else {
            _sendQrCodeFormValidState.tryEmit(SendQrCodeFormValidState())
            // The send runs in viewModelScope, so it is cancelled if the ViewModel is cleared
            // before the use case returns.
            viewModelScope.launch {
                _sendQrCodeResult.tryEmit(Resource.Loading)
                val result = sendQrCodeViaEmailUseCase(email)
                _sendQrCodeResult.tryEmit(result.asResource())
            }
        }
    }
}
