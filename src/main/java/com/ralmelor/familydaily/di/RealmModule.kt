/*
 * Opens one Realm database for the whole app, with a schema of exactly three model classes.
 * @Singleton makes Hilt call Realm.open once and reuse that Realm.
 */
package com.ralmelor.familydaily.di

import com.ralmelor.familydaily.models.Event
import com.ralmelor.familydaily.models.Log
import com.ralmelor.familydaily.models.People
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class RealmModule {
    @Singleton
    @Provides

    fun providesRealm(): Realm {
        // RealmConfiguration.create keeps the default name and settings. A model class left out of
        // this set cannot be stored in this Realm.
        val config = RealmConfiguration
            .create(
                schema = setOf(
                    Event::class,
                    Log::class,
                    People::class
                )
            )
        // Realm.open is a plain blocking call, so it runs on whichever thread first requests the
        // Realm.
        return Realm.open(config)

    }
}
