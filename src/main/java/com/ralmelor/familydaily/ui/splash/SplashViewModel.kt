/*
 * Picks the first screen after the splash and publishes it as a shared flow of navigation targets.
 * checkIsAuthorized runs one coroutine in the view model scope. It first runs the event-response
 * fix use case. For an unauthorized user it then emits WELCOME and stops. For an authorized user
 * it updates the account, asks the navigation use case for the target and emits that result.
 */
package com.ralmelor.familydaily.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralmelor.familydaily.data.local.storage.UserEventsStorageDataSource
import com.ralmelor.familydaily.data.repository.EventsRepository
import com.ralmelor.familydaily.domain.use_cases.AuthorizationNavigationUseCase
import com.ralmelor.familydaily.domain.use_cases.IsAuthorizedUseCase
import com.ralmelor.familydaily.domain.use_cases.UpdateAccountUseCase
import com.ralmelor.familydaily.domain.use_cases.fix.FixEventResponseJsonUseCase
import com.ralmelor.familydaily.utils.replyMutableSharedFlow

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val isAuthorizedUseCase: IsAuthorizedUseCase,
    private val updateAccountUseCase: UpdateAccountUseCase,
    private val authorizationNavigationUseCase: AuthorizationNavigationUseCase,
    private val fixEventResponseJsonUseCase: FixEventResponseJsonUseCase,
    private val userEventsStorageDataSource: UserEventsStorageDataSource,
    private val eventsRepository: EventsRepository
) : ViewModel() {

    /**
     * Values are sent with tryEmit, which does not suspend, so whether a value survives until a
     * collector arrives depends on the buffer replyMutableSharedFlow sets up.
     */
    private val _authorizationNavigationResult: MutableSharedFlow<AuthorizationNavigation> =
        replyMutableSharedFlow()
    val authorizationNavigationResult: SharedFlow<AuthorizationNavigation> =
        _authorizationNavigationResult.asSharedFlow()

    fun checkIsAuthorized() {
        viewModelScope.launch {
            fixEventResponseJsonUseCase()
            if (!isAuthorizedUseCase()) {
                _authorizationNavigationResult.tryEmit(AuthorizationNavigation.WELCOME)
                return@launch
            }

            // The account update completes before the target is computed because both calls run in
            // order in the same coroutine.
            updateAccountUseCase()
            val authorizationNavigation = authorizationNavigationUseCase()
            _authorizationNavigationResult.tryEmit(authorizationNavigation)
        }
    }
}
