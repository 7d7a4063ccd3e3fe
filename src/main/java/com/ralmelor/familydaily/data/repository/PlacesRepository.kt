/*
 * Searches places by passing the query text to the Google Places remote data source and returning
 * its Place list unchanged.
 */
package com.ralmelor.familydaily.data.repository

import com.ralmelor.familydaily.data.remote.places.GooglePlacesRemoteDataSource
import com.ralmelor.familydaily.model.Place
import javax.inject.Inject

class PlacesRepository @Inject constructor(
    private val googlePlacesRemoteDataSource: GooglePlacesRemoteDataSource
) {

    suspend fun search(query: String): List<Place> =
        googlePlacesRemoteDataSource.search(query)
}
