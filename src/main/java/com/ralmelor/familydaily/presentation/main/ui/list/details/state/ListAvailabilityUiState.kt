/*
 * A list's availability: either private or shared with the family.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details.state

sealed class ListAvailabilityUiState {
    object Private : ListAvailabilityUiState()
    object Family: ListAvailabilityUiState()
}
