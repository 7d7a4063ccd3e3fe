// Stand-in for the Google Places SDK, written from the app's callers: Google can't be reached here, so the client finds no places (every search answers an empty list).
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient

object Places {
    private var apiKey: String? = null

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }

    @JvmStatic
    fun isInitialized(): Boolean = apiKey != null

    /** As in the SDK, Places must be initialized first. */
    @JvmStatic
    fun createClient(context: Context): PlacesClient {
        check(isInitialized()) { "Places must be initialized first." }
        return object : PlacesClient {
            override fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest) =
                Tasks.forResult(FindAutocompletePredictionsResponse(emptyList()))
        }
    }
}
