// Stand-in for the Google API Client Gson factory, written from the app's callers.
package com.google.api.client.json.gson

import com.google.api.client.json.JsonFactory

class GsonFactory private constructor() : JsonFactory() {
    companion object {
        private val instance = GsonFactory()

        @JvmStatic
        fun getDefaultInstance() = instance
    }
}
