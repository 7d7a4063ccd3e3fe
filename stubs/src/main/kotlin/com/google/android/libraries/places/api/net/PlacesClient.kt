// Stand-in for the Google Places SDK (client and autocomplete request/response), written from the app's callers.
package com.google.android.libraries.places.api.net

import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken

interface PlacesClient {
    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse>
}

class FindAutocompletePredictionsRequest private constructor(val query: String?, val sessionToken: AutocompleteSessionToken?) {
    class Builder {
        private var query: String? = null
        private var sessionToken: AutocompleteSessionToken? = null
        fun setQuery(query: String?) = apply { this.query = query }
        fun setSessionToken(sessionToken: AutocompleteSessionToken?) = apply { this.sessionToken = sessionToken }
        fun build() = FindAutocompletePredictionsRequest(query, sessionToken)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun newInstance(query: String?) = builder().setQuery(query).build()
    }
}

class FindAutocompletePredictionsResponse(val autocompletePredictions: List<AutocompletePrediction>)
