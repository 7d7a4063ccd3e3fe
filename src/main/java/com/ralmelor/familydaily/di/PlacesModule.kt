/*
 * Exposes a Places SDK client built from the application context. The provider is unscoped, so
 * each injection calls Places.createClient again, and Places must already be initialized for that
 * call to succeed.
 */
package com.ralmelor.familydaily.di

import android.content.Context
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import dagger.Module
import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
@InstallIn(SingletonComponent::class)
class PlacesModule {

    @Provides
    fun providePlacesClient(
        @ApplicationContext context: Context
    ): PlacesClient {
        return Places.createClient(context)
    }
}
