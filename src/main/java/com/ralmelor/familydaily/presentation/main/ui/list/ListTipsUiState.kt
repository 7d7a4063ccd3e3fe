/*
 * Which onboarding tip the list screen shows: none, the all-tab tip or the assigned-to-you tip.
 */
package com.ralmelor.familydaily.presentation.main.ui.list

sealed interface ListTipsUiState {
    object Gone : ListTipsUiState
    object All : ListTipsUiState
    object AssignedToYou : ListTipsUiState
}
