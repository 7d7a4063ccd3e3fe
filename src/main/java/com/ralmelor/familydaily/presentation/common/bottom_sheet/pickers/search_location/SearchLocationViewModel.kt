/*
 * Holds the state for a location picker: a query flow seeded from saved state and a flow of list
 * items to show. The first value at creation and every later query change restart one search job.
 * That job asks the search use case, maps the results, and publishes a list that opens with an
 * echo of the query and a section title. Cancelling the previous job keeps a slower, older search
 * from overwriting a newer one.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.search_location

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmelor.familydaily.domain.use_cases.search_location.SearchLocationsUseCase
import com.ralmelor.familydaily.presentation.mapppers.PlaceUiMapper
import com.ralmelor.familydaily.ui.model.PlaceUi
import com.ralmelor.familydaily.ui.model.adapter.GroupedTitleUi
import com.ralmelor.familydaily.ui.model.adapter.Item
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SearchLocationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val searchLocationsUseCase: SearchLocationsUseCase,
    private val placeUiMapper: PlaceUiMapper
) : ViewModel() {
    /**
     * The initial query is read from this saved-state key. If the key is absent the query is
     * empty, and a search still runs at init.
     */
    private val location = savedStateHandle.get<String>("key_default_value") ?: ""
    private val _queryState = MutableStateFlow(location)
    val queryState: StateFlow<String> = _queryState.asStateFlow()


    private val _placesState: MutableStateFlow<List<Item>> = MutableStateFlow(emptyList())
    val placesState: StateFlow<List<Item>> = _placesState.asStateFlow()

    private var searchJob: Job? = null

    init {
        updatePlaceState(location)
    }

    fun onQueryChanged(query: String) {
        val trimmedQuery = query.trim()
        _queryState.update { trimmedQuery }
        updatePlaceState(trimmedQuery)
    }

    private fun updatePlaceState(query: String) {
        // Each call cancels the previous search, so only the latest query sets the list.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val places = buildPlaces(query)
            // If the job was cancelled while the search ran, this throws instead of publishing a
            // stale list.
            ensureActive()
            _placesState.update { places }
        }
    }

    private suspend fun buildPlaces(query: String): MutableList<Item> {
        // A blank query gives an empty echo. Otherwise the text is wrapped in quotes, so park
        // becomes "park".
        val editText = if (query.isBlank()) "" else "\"$query\""
        val queryPlace = PlaceUi("query", editText, null)
        val titlePlace = GroupedTitleUi("Map Location")
        return placeUiMapper.transform(searchLocationsUseCase(query)).let { origin ->
            mutableListOf<Item>().apply {
                add(queryPlace)
                add(titlePlace)
                addAll(origin)
            }
        }
    }
}
