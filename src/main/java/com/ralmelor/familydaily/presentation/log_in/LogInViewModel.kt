/*
 * Runs email and Google sign-in and publishes the outcomes on two shared flows. Email login
 * validates its input first. On failure it posts the error to the form-state flow and stops;
 * otherwise it emits Loading, calls the login use case and maps the Result to a LoginResult.
 * Google login gets an ID token through Credential Manager and passes it to the Google use case,
 * and a 401 from that call becomes NoAccount. A screen must collect both flows to see every
 * outcome.
 */
package com.ralmelor.familydaily.presentation.log_in

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crazylegend.string.isValidEmail
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.data.asResource
import com.ralmelor.familydaily.domain.use_cases.LogInUseCase
import com.ralmelor.familydaily.domain.use_cases.LogInWithGoogleUseCase
import com.ralmelor.familydaily.ui.Resource
import com.ralmelor.familydaily.utils.replyMutableSharedFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import java.security.MessageDigest
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class LogInViewModel @Inject constructor(
    private val logInUseCase: LogInUseCase,
    internal val logInUseWithGoogleCase: LogInWithGoogleUseCase,
) : ViewModel() {

    /**
     * Written only when validation fails, so a valid submit does not clear the last error through
     * this flow.
     */
    private val _logInFormState: MutableSharedFlow<LogInFormState> = replyMutableSharedFlow()
    val logInFormState: SharedFlow<LogInFormState> = _logInFormState.asSharedFlow()

    /**
     * Shared by both login paths, and each call ends by emitting one Regular or NoAccount value.
     */
    internal val _logInResult: MutableSharedFlow<LoginResult> = replyMutableSharedFlow()
    val logInResult: SharedFlow<LoginResult> = _logInResult.asSharedFlow()

    /**
     * The nonce is the SHA-256 of a random UUID string, and its 32 bytes are folded into a
     * 64-character lowercase hex string, two digits per byte.
     */
    fun googleSignIn(context: Context) {
        // All Google accounts on the device are offered, and a fresh nonce is hashed
        // from a random UUID on every call.
        val googleIdOption: GetGoogleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId(context.getString(R.string.server_client_id))
            .setNonce(
                MessageDigest.getInstance("SHA-256")
                    .digest(UUID.randomUUID().toString().toByteArray())
                    .fold("") { str, it -> str + String.format("%02x", it) })
            .build()
        val request: GetCredentialRequest = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()
        val credentialManager = CredentialManager.create(context)

        viewModelScope.launch {
            // A cancelled or empty credential picker is carried into the login result and
            // emitted as a failure.
            runCatching {
                // Credential retrieval, token parsing and the Google use case all fail into this
                // one Result, because mapCatching also catches the exception that getOrThrow
                // rethrows.
                val googleLogInResult = runCatching {
                    val result = credentialManager.getCredential(context, request)
                    GoogleIdTokenCredential.createFrom(result.credential.data).idToken
                }.mapCatching { token -> logInUseWithGoogleCase(token).getOrThrow() }
                googleLogInResult
                    .onSuccess {
                        val resource = googleLogInResult.asResource()
                        _logInResult.tryEmit(LoginResult.Regular(resource))
                    }.onFailure {
                        // A 401 here is reported as NoAccount instead of an error resource. Any
                        // other failure goes through asResource.
                        if (it is HttpException && it.code() == 401) {
                            _logInResult.tryEmit(LoginResult.NoAccount)
                        } else {
                            val resource = googleLogInResult.asResource()
                            _logInResult.tryEmit(LoginResult.Regular(resource))
                        }
                    }
            }
        }
    }

    fun logIn(
        email: String,
        password: String,
    ) {
        // Email is checked before password, so only one error is reported: an invalid email with
        // an empty password yields just the email error.
        val validationError = when {
            !email.isValidEmail() -> LogInFormState(emailError = R.string.auth_email_error)
            password.isEmpty() -> LogInFormState(passwordError = R.string.auth_password_error)
            else -> null // всё ок
        }

        if (validationError != null) {
            _logInFormState.tryEmit(validationError)
            // Returning here keeps invalid input from reaching the network and from emitting
            // Loading.
            return
        }

        viewModelScope.launch {
            // Loading goes out before the suspending call, whereas the Google path emits no
            // Loading at all.
            _logInResult.tryEmit(LoginResult.Regular(Resource.Loading))

            val result = logInUseCase(email, password)
            result
                .onSuccess {
                    val resource = result.asResource()
                    _logInResult.tryEmit(LoginResult.Regular(resource))
                }
                .onFailure {
                    // In this path a 401 gets the specific invalid email or password message
                    // instead of going through asResource like other failures.
                    if (it is HttpException && it.code() == 401) {
                        val resource =
                            Resource.Error(R.string.auth_account_invalid_email_or_password)
                        _logInResult.tryEmit(LoginResult.Regular(resource))
                    } else {
                        val resource = result.asResource()
                        _logInResult.tryEmit(LoginResult.Regular(resource))
                    }
                }
        }
    }
}
