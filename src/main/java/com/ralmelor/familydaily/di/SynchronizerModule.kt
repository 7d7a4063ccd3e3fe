/*
 * Builds the single Synchronizer from three repositories, the sync and user preference stores and
 * the app event bus. @Singleton means every consumer shares this one instance and whatever state
 * it holds.
 */
package com.ralmelor.familydaily.di

import com.ralmelor.familydaily.data.local.prefs.SyncPrefs
import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import com.ralmelor.familydaily.data.repository.DatasRepository
import com.ralmelor.familydaily.data.repository.DocumentRepository
import com.ralmelor.familydaily.data.repository.GoogleCalendarsRepository
import com.ralmelor.familydaily.sync.Synchronizer
import com.ralmelor.familydaily.utils.FamilyDailyEventBus
import dagger.Module
import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn
import dagger.Provides
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class SynchronizerModule {

    /**
     * Named arguments tie each dependency to its parameter; note that documentsRepository is
     * passed as documentRepository. Hilt must be able to provide all six parameter types, or the
     * graph fails to build.
     */
    @Provides
    @Singleton
    fun provideSynchronizer(
        datasRepository: DatasRepository,
        documentsRepository: DocumentRepository,
        googleCalendarsRepository: GoogleCalendarsRepository,
        syncPrefs: SyncPrefs,
        userPreferences: UserPreferences,
        eventBus: FamilyDailyEventBus,
    ): Synchronizer {
        return Synchronizer(
            datasRepository = datasRepository,
            documentRepository = documentsRepository,
            googleCalendarsRepository = googleCalendarsRepository,
            syncPrefs = syncPrefs,
            userPreferences = userPreferences,
            eventBus = eventBus
        )
    }

}
