/*
 * Keeps the main screen's state in one StateFlow and, when constructed, starts the work that fills
 * it: purchase setup, a subscription check, a profile stream that feeds the drawer header, default
 * calendar and meal-type settings, today's calendar date, and a listener for logout events. The UI
 * observes mainUiState, calls start() to run a synchronization, and calls onErrorShown() after
 * displaying an error. Synchronization is stopped when the view model is cleared.
 */
package com.ralmelor.familydaily.presentation.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmelor.familydaily.App
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.data.PurchasesRepository
import com.ralmelor.familydaily.data.repository.AccountRepository
import com.ralmelor.familydaily.data.repository.LogoutRepository
import com.ralmelor.familydaily.domain.use_cases.calendar.SetCalendarDefaultSettingsUseCase
import com.ralmelor.familydaily.domain.use_cases.calendar.SetTodayCalendarDateUseCase
import com.ralmelor.familydaily.domain.use_cases.datas.SynchronizeNowUseCase
import com.ralmelor.familydaily.domain.use_cases.profile.GetMyProfileStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.settings.meal_type.SetDefaultMealTypeSettingsUseCase
import com.ralmelor.familydaily.domain.use_cases.sync.StopSynchronizationUseCase
import com.ralmelor.familydaily.ext.hasConnection
import com.ralmelor.familydaily.model.toAvatarUi
import com.ralmelor.familydaily.presentation.main.ui.settings.ErrorMessage
import com.ralmelor.familydaily.utils.AppEvent
import com.ralmelor.familydaily.utils.FamilyDailyEventBus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    setDefaultCalendarSettingsUseCase: SetCalendarDefaultSettingsUseCase,
    setDefaultMealTypeSettingsUseCase: SetDefaultMealTypeSettingsUseCase,
    private val synchronizeNowUseCases: SynchronizeNowUseCase,
    private val stopSynchronization: StopSynchronizationUseCase,
    private val getMyProfileStreamUseCase: GetMyProfileStreamUseCase,
    private val setDefaultCalendarDateUseCase: SetTodayCalendarDateUseCase,
    private val eventBus: FamilyDailyEventBus,
    private val logoutRepository: LogoutRepository,
    private val accountRepository: AccountRepository,
    private val purchasesRepository: PurchasesRepository

) : ViewModel() {

    /**
     * Every change goes through update with copy, so coroutines writing different fields do not
     * overwrite each other's values.
     */
    private val _mainUiState: MutableStateFlow<MainUiState> = MutableStateFlow(MainUiState())

    val mainUiState: StateFlow<MainUiState> = _mainUiState.asStateFlow()

    init {
        // The repository is initialized before initSubscriptionState asks it whether the
        // subscription page must be shown.
        purchasesRepository.init()
        initSubscriptionState()


        viewModelScope.launch {
            // This collection lasts for the view model's lifetime, and each profile emission
            // replaces the whole drawerProfile.
            getMyProfileStreamUseCase.invoke().collect { profile ->
                _mainUiState.update {
                    it.copy(
                        drawerProfile = DrawerProfileUiState(
                            avatar = profile.toAvatarUi(),
                            name = profile.name,
                            email = profile.email,
                            color = profile.color
                        )
                    )
                }
            }
        }
        setDefaultCalendarSettingsUseCase()

        setDefaultMealTypeSettingsUseCase()

        setDefaultCalendarDate()

        collectLogoutEvent()
    }

    private fun initSubscriptionState() {
        viewModelScope.launch {
            // When the page need not be shown, subscription keeps its default value from
            // MainUiState.
            if (!purchasesRepository.mustShowSubscriptionPage()) return@launch

            val hasConnection = hasConnection(App.context)
            // When offline, only the network error is posted and subscription stays unchanged;
            // onErrorShown clears the error later.
            if (!hasConnection) {
                _mainUiState.update {
                    it.copy(
                        errorMessage = ErrorMessage(R.string.exception_network_error),
                    )
                }
                return@launch
            }

            /**
             * No account or no subscription on it yet: offer the trial
             */
            val account = accountRepository.getAccount()
            if (account?.sub == null) {
                _mainUiState.update {
                    it.copy(
                        subscription = SubscriptionUiState.BeforeTrial
                    )
                }
            }
        }
    }

    fun start() {
        // Synchronization is not started in init, so the UI has to call this itself.
        synchronizeNowUseCases()
    }

    private fun setDefaultCalendarDate() {
        viewModelScope.launch {
            setDefaultCalendarDateUseCase()
        }
    }

    private fun collectLogoutEvent() {
        viewModelScope.launch {
            eventBus
                .events
                .filter { it == AppEvent.LOGOUT }
                .collectLatest {
                    handleLogout()
                }
        }
    }

    private suspend fun handleLogout() {
        // The cache is cleared before isLoggedOut is set, so observers of that flag see the cache
        // already cleared.
        logoutRepository.clearCache()
        _mainUiState.update {
            it.copy(isLoggedOut = true)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // This ends the synchronization that start() began; coroutines in viewModelScope are
        // cancelled by the framework on their own.
        stopSynchronization()
    }

    /**
     * Setting errorMessage to null stops later state emissions from showing the same error again.
     */
    fun onErrorShown() {
        _mainUiState.update {
            it.copy(errorMessage = null)
        }
    }
}
