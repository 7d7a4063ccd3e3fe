/*
 * Forwards a free-text location query to the places repository and returns its places unchanged,
 * with no filtering or paging added here.
 */
package com.ralmelor.familydaily.domain.use_cases.search_location

import com.ralmelor.familydaily.data.repository.PlacesRepository
import com.ralmelor.familydaily.model.Place

import javax.inject.Inject

class SearchLocationsUseCase @Inject constructor(
    private val placesRepository: PlacesRepository
) {
    suspend operator fun invoke(query: String): List<Place> {
        return placesRepository.search(query)
    }
}
