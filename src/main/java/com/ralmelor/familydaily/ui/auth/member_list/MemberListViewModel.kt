/*
 * Turns the observed member profiles into two UI streams: the member list and the string resource
 * id for the skip button. One coroutine in viewModelScope, started from init, collects the use
 * case and, for each list, emits it and then recomputes the button text.
 */
package com.ralmelor.familydaily.ui.auth.member_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.domain.use_cases.ObserveMemberListUseCase
import com.ralmelor.familydaily.presentation.models.MemberUi
import com.ralmelor.familydaily.utils.replyMutableSharedFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class MemberListViewModel @Inject constructor(
    private val observeMemberListUseCase: ObserveMemberListUseCase
) : ViewModel() {

    private val _memberUiList = replyMutableSharedFlow<List<MemberUi>>()
    val memberUiList: SharedFlow<List<MemberUi>> = _memberUiList.asSharedFlow()

    private val _skipButtonTextState = MutableStateFlow(R.string.common_skip)
    val skipButtonTextState: SharedFlow<Int> = _skipButtonTextState.asSharedFlow()

    init {
        observeMemberList()
    }

    private fun observeMemberList() {
        viewModelScope.launch {
            observeMemberListUseCase.observeProfiles().collect {
                _memberUiList.tryEmit(it)
                updateSkipButtonText(it)
            }
        }
    }

    private fun updateSkipButtonText(it: List<MemberUi>) {
        // Shows Complete once any profile is not the main one; a list holding only the main
        // profile, or an empty list, keeps Skip. A StateFlow does not re-emit an id equal to its
        // current one.
        val text = if (it.any { !it.isMainProfile }) {
            R.string.common_complete
        } else {
            R.string.common_skip
        }
        _skipButtonTextState.tryEmit(text)
    }
}
