/*
 * Runs the sign-up screen's logic: it checks the email/password form and creates an account, signs
 * up with a Google ID token taken from the Credential Manager, and asks for a QR code to be
 * emailed. Form errors go to signUpFormState, and every sign-up outcome goes to signUpResult as a
 * SignUpResult. The QR-code outcome goes to sendQrCodeResult. Each public method emits its results
 * with tryEmit, and the network calls run in viewModelScope, so their results arrive after the
 * method has returned.
 */
package com.ralmelor.familydaily.ui.sign_up

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.lifecycle.viewModelScope
import com.crazylegend.string.isValidEmail
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.data.asResource
import com.ralmelor.familydaily.domain.use_cases.SendQrCodeViaEmailUseCase
import com.ralmelor.familydaily.domain.use_cases.SignUpUseCase
import com.ralmelor.familydaily.ui.BaseViewModel
import com.ralmelor.familydaily.ui.Resource
import com.ralmelor.familydaily.ui.sign_up.state.SignUpFormState
import com.ralmelor.familydaily.utils.replyMutableSharedFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import java.security.MessageDigest
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Both use cases are injected through Hilt. Each mutable flow stays private and is exposed only as
 * a read-only SharedFlow.
 */
@HiltViewModel
class SignUpViewModel @Inject constructor(
    private val signUpUseCase: SignUpUseCase,
    private val sendQrCodeUseCase: SendQrCodeViaEmailUseCase
) : BaseViewModel() {

    private val _signUpFormState = replyMutableSharedFlow<SignUpFormState>()
    val signUpFormState = _signUpFormState.asSharedFlow()

    private val _signUpResult = replyMutableSharedFlow<SignUpResult>()
    val signUpResult = _signUpResult.asSharedFlow()

    private val _sendQrCodeResult = replyMutableSharedFlow<Resource<String>>()
    val sendQrCodeResult = _sendQrCodeResult.asSharedFlow()

    /**
     * Unlike createAccount, this method emits no Loading state before the network call.
     */
    fun googleSignIn(context: Context) {
        val credentialManager = CredentialManager.create(context)

        // Generate a nonce and hash it with sha-256
        val rawNonce = UUID.randomUUID().toString()
        // The digest of the random UUID text is 32 bytes, and each byte becomes two lowercase hex
        // digits through "%02x", so hashedNonce is always 64 characters long.
        val bytes = rawNonce.toByteArray()
        val md = MessageDigest.getInstance("SHA-256")
        val digest = md.digest(bytes)
        var hashedNonce = ""
        digest.forEach {
            hashedNonce += String.format("%02x", it)
        }

        // Create the Google ID option
        val googleIdOption: GetGoogleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(true)
            .setServerClientId(context.getString(R.string.server_client_id))
            .setNonce(hashedNonce)
            .build()

        val request: GetCredentialRequest = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()

        // The Credential Manager request suspends, so it runs in viewModelScope. The builder steps
        // above it do not suspend and run on the caller's thread.
        viewModelScope.launch {
            // Failures of the credential request are swallowed
            runCatching {
                val result = credentialManager.getCredential(
                    request = request,
                    context = context,
                )

                val credential = result.credential
                // This reads the credential's data bundle as a Google ID token credential. If the
                // bundle is of another type, the exception is caught by the enclosing runCatching.
                val googleIdTokenCredential = GoogleIdTokenCredential
                    .createFrom(credential.data)
                val googleIdToken = googleIdTokenCredential.idToken
                // The credential's id is used as the email for sign-up.
                val email = googleIdTokenCredential.id
                // The password is null, and the Google ID token stands in for it.
                val signUpResult = signUpUseCase.invoke(email, null, googleIdToken)
                signUpResult
                    .onSuccess {
                        _signUpResult.tryEmit(SignUpResult.Regular(signUpResult.asResource()))
                    }
                    .onFailure { t ->
                        if (t is HttpException) {
                            // 409 and 422 have their own results; any other HTTP status emits the
                            // generic error result.
                            if (t.code() == 409) {
                                val resId = R.string.auth_account_exist_error
                                _signUpResult.tryEmit(SignUpResult.Regular(Resource.Error(resId)))
                            }
                            // For a 409, only the account-exists error above is emitted, because
                            // both branches here are false. A 422 emits only ProfileExists with
                            // the email. Any other status, such as 500, falls through to the
                            // generic result.
                            if (t.code() == 422)
                                _signUpResult.tryEmit(SignUpResult.ProfileExists(email))
                            else if (t.code() != 409)
                                _signUpResult.tryEmit(SignUpResult.Regular(signUpResult.asResource()))
                        } else
                            _signUpResult.tryEmit(SignUpResult.Regular(signUpResult.asResource()))
                    }
            }
        }
    }

    /**
     * On success, the email is emitted in place of the use case's payload, so observers learn
     * which address received the code.
     */
    fun sendQrCode(email: String) {
        viewModelScope.launch {
            sendQrCodeUseCase.invoke(email).let {
                // asResource turns the use case result into a Resource, and each variant is
                // re-emitted as Resource<String>.
                when (val v = it.asResource()) {
                    is Resource.Success -> _sendQrCodeResult.tryEmit(Resource.Success(email))
                    is Resource.Error -> _sendQrCodeResult.tryEmit(Resource.Error(v.resId))
                    is Resource.Loading -> _sendQrCodeResult.tryEmit(v)
                }
            }
        }
    }

    fun createAccount(email: String, password: String, isAgree: Boolean) {
        // The checks run in order and only the first failure is reported. For an invalid email
        // with an empty password, only the email error is emitted. Each SignUpFormState sets
        // exactly one error slot.
        val state = when {
            !email.isValidEmail() -> SignUpFormState(R.string.auth_email_error, null, null)
            password.isEmpty() -> SignUpFormState(null, R.string.auth_password_error, null)
            !isAgree -> SignUpFormState(null, null, R.string.auth_pp_tof_error)
            else -> null
        }

        // On a validation failure the method returns before any network call, so nothing is
        // emitted to signUpResult.
        if (state != null) {
            _signUpFormState.tryEmit(state)
            return
        }

        viewModelScope.launch {
            // Loading is emitted before the suspending call, so observers see the request in
            // progress until a success or error result follows.
            _signUpResult.tryEmit(SignUpResult.Regular(Resource.Loading))
            val signUpResult = signUpUseCase.invoke(email, password)
            signUpResult
                .onSuccess {
                    _signUpResult.tryEmit(SignUpResult.Regular(signUpResult.asResource()))
                }
                .onFailure { t ->
                    if (t is HttpException) {
                        // 409 produces the account-exists error; other HTTP failures emit the
                        // generic error result, replacing the Loading state emitted above.
                        if (t.code() == 409) {
                            val resId = R.string.auth_account_exist_error
                            _signUpResult.tryEmit(SignUpResult.Regular(Resource.Error(resId)))
                        } else
                            _signUpResult.tryEmit(SignUpResult.Regular(signUpResult.asResource()))
                    } else
                        _signUpResult.tryEmit(SignUpResult.Regular(signUpResult.asResource()))
                }
        }
    }
}
