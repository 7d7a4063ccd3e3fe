/*
 * Drives the list screen by combining the selected tab with the list data stream, keeping the
 * lists that the active profile should see on that tab, and exposing them as UI models in a
 * StateFlow. Each emitted state also recomputes the onboarding tip. Switching tabs sets a one-shot
 * flag so the next state asks for a scroll to top. Closing a tip calls its use case and then
 * re-evaluates tips against the latest list state.
 */
package com.ralmelor.familydaily.presentation.main.ui.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralmelor.familydaily.data.local.db.entities.list.filterAvailable
import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import com.ralmelor.familydaily.domain.use_cases.list.GetListsMiniDataStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.new_user_tips.list.CloseListAllTabTipsUseCase
import com.ralmelor.familydaily.domain.use_cases.new_user_tips.list.CloseListAssignedToYouTabTipsUseCase
import com.ralmelor.familydaily.domain.use_cases.new_user_tips.list.IsListAllTabTipsVisibleUseCase
import com.ralmelor.familydaily.domain.use_cases.new_user_tips.list.IsListAssignedToYouTabTipVisibleUseCase
import com.ralmelor.familydaily.presentation.mapppers.ListUiMapper

import dagger.hilt.android.lifecycle.HiltViewModel

import java.time.ZonedDateTime

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class ListViewModel @Inject constructor(
    private val isListAllTabTipsVisible: IsListAllTabTipsVisibleUseCase,
    private val isListAssignedToYouTabTipVisible: IsListAssignedToYouTabTipVisibleUseCase,
    private val closeListAllTabTipUseCase: CloseListAllTabTipsUseCase,
    private val closeListAssignedToYouTabTipUseCase: CloseListAssignedToYouTabTipsUseCase,
    getListDataStreamUseCase: GetListsMiniDataStreamUseCase,
    private val listUiMapper: ListUiMapper,
    private val userPreferences: UserPreferences
) : ViewModel() {

    /**
     * One-shot flag: switchTab sets it, the next Lists state copies it, and onEach then clears it
     * so later data updates do not scroll again.
     */
    private var smoothScrollToTop = false

    /**
     * Selected tab index; 0, 1 and 2 filter the lists, and any other value shows every list.
     */
    private val _tabState = MutableStateFlow(0)
    val tabState = _tabState.asStateFlow()

    private val _listTipsUiState = MutableStateFlow<ListTipsUiState>(ListTipsUiState.Gone)
    val listTipsUiState = _listTipsUiState.asStateFlow()

    /**
     * Recomputed whenever the tab or the data stream emits; upstream stays active for 5 seconds
     * after the last subscriber leaves, and the initial value is an empty Lists, not Empty.
     */
    val listUiState = _tabState.combine(getListDataStreamUseCase()) { tab, listData ->

        val listData = listData
            .filter {
                // Read for every list on every emission, so a change of active profile takes
                // effect on the next emission.
                val profileId = userPreferences.activeProfileId
                val list = it.listEntity
                val items = it.listItems.filterAvailable()
                // A null assignee list counts as empty, and only items kept by filterAvailable are
                // checked for an item-level assignment.
                val isAssignee =
                    (list.assignees ?: emptyList()).contains(profileId) || items.any { it.assignee == profileId }
                val isCreator = profileId == list.createdBy
                // Tab 0 hides other people's private lists, tab 1 shows assigned lists, tab 2 created ones
                val isMyTab = when (tab) {
                    // Example: a private list created by someone else, with you assigned neither
                    // to it nor to any item, is hidden here.
                    0 -> !list.privateList || isAssignee || isCreator
                    1 -> isAssignee
                    2 -> isCreator
                    else -> true
                }

                isMyTab
            }

        // The current time is taken once per emission and passed to the mapper along with the tab.
        val currentDateTime = ZonedDateTime.now()
        val lists = listUiMapper.map(listData, tab, currentDateTime)

        // If nothing is left after filtering, the state is Empty rather than an empty Lists, which
        // also hides any tip.
        val uiState: ListUiState = if (lists.isEmpty()) ListUiState.Empty
        else ListUiState.Lists(lists, smoothScrollToTop)

        uiState
    }.onEach { listState ->
        updateListTipsUiState(listState)
        // Runs after the state is built, so this emission has already captured the flag before it
        // is cleared.
        if (smoothScrollToTop) {
            smoothScrollToTop = false
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = ListUiState.Lists()
    )

    fun switchTab(position: Int) {

        // Selecting the current tab again is ignored, so it does not trigger a scroll to top.
        if (position == _tabState.value) {
            return
        }

        // Set before the tab changes so the emission this causes carries the scroll request.
        smoothScrollToTop = true
        _tabState.update { position }
    }

    fun closeListAllTabTips() {
        closeListAllTabTipUseCase()
        // Closing a tip does not emit on the list flow, so tips are recomputed from the last
        // emitted list state.
        updateListTipsUiState(listUiState.value)
    }

    fun closeListAssignedToYouTabTips() {
        closeListAssignedToYouTabTipUseCase()
        updateListTipsUiState(listUiState.value)
    }

    private fun updateListTipsUiState(listState: ListUiState) {

        val tab = _tabState.value

        // A tip shows only on tab 0 or 1, when its use case reports it visible and the state is
        // Lists; otherwise the tip state is Gone.
        val listTipsUiState = if (tab == 0 && isListAllTabTipsVisible()
            && listState is ListUiState.Lists
        ) {
            ListTipsUiState.All
        } else if (tab == 1 && isListAssignedToYouTabTipVisible()
            && listState is ListUiState.Lists
        ) {
            ListTipsUiState.AssignedToYou
        } else {
            ListTipsUiState.Gone
        }

        _listTipsUiState.update { listTipsUiState }
    }
}
