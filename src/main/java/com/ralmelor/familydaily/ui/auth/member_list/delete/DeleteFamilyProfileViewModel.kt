/*
 * View model that runs the profile deletion and publishes its progress as a flow of Resource
 * values. deleteProfile emits Loading, waits for the use case, then emits the converted result,
 * and the dialog fragment reacts to each state.
 */
package com.ralmelor.familydaily.ui.auth.member_list.delete

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmelor.familydaily.data.asResource
import com.ralmelor.familydaily.domain.use_cases.DeleteFamilyProfileUseCase
import com.ralmelor.familydaily.ui.Resource
import com.ralmelor.familydaily.utils.replyMutableSharedFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DeleteFamilyProfileViewModel @Inject constructor(
    private val deleteProfileUseCase: DeleteFamilyProfileUseCase
) : ViewModel() {
    private val _deleteProfileResult: MutableSharedFlow<Resource<Unit>> = replyMutableSharedFlow()
    val deleteProfileResult: SharedFlow<Resource<Unit>> = _deleteProfileResult.asSharedFlow()

    fun deleteProfile(profileId: String) {
        // Work runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            // tryEmit never suspends, so the use case starts without waiting for a collector.
            _deleteProfileResult.tryEmit(Resource.Loading)
            val result = deleteProfileUseCase.invoke(profileId)
            _deleteProfileResult.tryEmit(result.asResource())
        }
    }
}
