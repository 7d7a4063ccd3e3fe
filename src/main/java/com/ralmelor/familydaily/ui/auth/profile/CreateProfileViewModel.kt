/*
 * Keeps the shared state of a profile form screen. A picked photo URI is stored for subclasses to
 * submit and is also mirrored into a state flow for display. Two shared flows carry form
 * validation errors and the result of the submit action, and subclasses fill both from
 * processAction.
 */
package com.ralmelor.familydaily.ui.auth.profile

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.ralmelor.familydaily.ui.Resource
import com.ralmelor.familydaily.utils.replyMutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class CreateProfileViewModel : ViewModel() {

    protected var photoUri: Uri? = null

    private val _photoState = MutableStateFlow<Uri?>(null)
    val photoState = _photoState.asStateFlow()

    protected val _profileFormState = replyMutableSharedFlow<CreateProfileFormState>()
    val profileFormState = _profileFormState.asSharedFlow()

    protected val _profileActionResult = replyMutableSharedFlow<Resource<String>>()
    val profileActionResult = _profileActionResult.asSharedFlow()

    abstract fun processAction(name: String, email: String?, autoAcceptEvents: Boolean)

    /**
     * Stores the URI where subclasses read it when submitting, then emits it so the UI can show
     * it; tryEmit on a MutableStateFlow always succeeds.
     */
    fun updatePhoto(uri: Uri) {
        photoUri = uri
        _photoState.tryEmit(uri)
    }
}
