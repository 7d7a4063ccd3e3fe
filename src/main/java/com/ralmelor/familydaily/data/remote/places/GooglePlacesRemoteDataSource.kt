/*
 * Turns a text query into Places autocomplete predictions mapped to app Place values.
 */
package com.ralmelor.familydaily.data.remote.places

import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.ralmelor.familydaily.model.Place
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

class GooglePlacesRemoteDataSource @Inject constructor(
    private val placesClient: PlacesClient
) {

    /**
     * Sends only the query text, with no session token or location bias.
     */
    suspend fun search(query: String): List<Place> {
        val request = FindAutocompletePredictionsRequest.builder()
            .setQuery(query)
            .build()
        // await suspends until the Places task ends and throws if the task fails.
        return placesClient.findAutocompletePredictions(request).await()
            .autocompletePredictions
            .map { prediction ->
                Place(
                    id = prediction.placeId,
                    name = prediction.getPrimaryText(null).toString(),
                    location = prediction.getSecondaryText(null).toString().ifEmpty { null }
                )
            }
    }
}
