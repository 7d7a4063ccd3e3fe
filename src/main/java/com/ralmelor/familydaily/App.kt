/*
 * Hilt application whose onCreate publishes itself as a global Context and sets up Places before
 * anything is injected.
 */
package com.ralmelor.familydaily

import android.app.Application
import android.content.Context
import com.google.android.libraries.places.api.Places
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()
        context = this
        // PlacesModule creates its client from this; it must run before the first injection.
        Places.initialize(this, "PLACES_API_KEY_PLACEHOLDER")
    }

    companion object {
        /**
         * Set only by onCreate; reading it earlier throws.
         */
        lateinit var context: Context
            private set
    }
}
