/*
 * Turns the recently deleted lists stream into screen state by keeping only lists the active
 * profile may see, mapping them to mini UI models and choosing Empty or Lists.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.recently_deleted

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmelor.familydaily.domain.use_cases.list.ObserveRecentlyDeletedListsUseCase
import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import com.ralmelor.familydaily.presentation.mapppers.ListUiMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class ListRecentlyDeletedViewModel @Inject constructor(
    observeRecentlyDeletedListsUseCase: ObserveRecentlyDeletedListsUseCase,
    private val listUiMapper: ListUiMapper,
    private val userPreferences: UserPreferences
) : ViewModel() {
    /**
     * Before the first emission the state is an empty Lists, not Empty; the upstream stays
     * collected for 5 seconds after the last subscriber leaves.
     */
    val listUiState: StateFlow<ListRecentlyDeletedUiState> =
        observeRecentlyDeletedListsUseCase().map { lists ->
            val listData = lists.filter {
                val activeProfile = userPreferences.activeProfileId
                val assignees = it.listEntity.assignees.orEmpty()
                val items = it.listItems

                val isAssigneeList = assignees.contains(activeProfile)
                val hasItemsAssignedToProfile = items.any { it.assignee == activeProfile }
                val isAssignee = isAssigneeList || hasItemsAssignedToProfile

                val isCreator = activeProfile == it.listEntity.createdBy

                // Public lists always pass, and private ones pass only for the creator or an
                // assignee. For example, someone else's private list with one item assigned to the
                // active profile is kept.
                !it.listEntity.privateList
                        || (it.listEntity.privateList &&
                        (isAssignee
                                || isCreator))
            }
            val uiLists = listUiMapper.map(listData, 0)
            // This check runs after filtering, so a screen whose deleted lists are all hidden
            // shows Empty.
            if (uiLists.isEmpty()) {
                ListRecentlyDeletedUiState.Empty
            } else {
                ListRecentlyDeletedUiState.Lists(uiLists)
            }
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            ListRecentlyDeletedUiState.Lists()
        )
}
