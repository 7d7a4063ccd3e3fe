/*
 * Builds the home, calendar and meal plan settings stores, each as a singleton so every consumer
 * shares one instance. Each store gets the application context and the @ExternalScope coroutine
 * scope, and the calendar store also receives ProfileRepository.
 */
package com.ralmelor.familydaily.di

import android.content.Context
import com.ralmelor.familydaily.data.data_store.CalendarSettingsDataStore
import com.ralmelor.familydaily.data.data_store.HomeSettingsDataStore
import com.ralmelor.familydaily.data.data_store.MealPlanSettingsDataStore
import com.ralmelor.familydaily.data.repository.ProfileRepository
import dagger.Module
import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
class DataStoreModule {

    @Provides
    @Singleton
    fun provideHomeSettingsDataStore(
        @ApplicationContext context: Context,
        @ExternalScope externalScope: CoroutineScope
    ): HomeSettingsDataStore {
        return HomeSettingsDataStore(context, externalScope)
    }

    @Provides
    @Singleton
    fun provideCalendarSettingsDataStore(
        @ApplicationContext context: Context,
        @ExternalScope externalScope: CoroutineScope,
        privateRepository: ProfileRepository
    ): CalendarSettingsDataStore {
        // Hilt must build ProfileRepository before this store. That repository therefore cannot
        // depend on CalendarSettingsDataStore, or the graph would form a cycle.
        return CalendarSettingsDataStore(
            context,
            externalScope,
            privateRepository
        )
    }

    @Provides
    @Singleton
    fun provideMealPlanSettingsDataStore(
        @ApplicationContext context: Context,
        @ExternalScope externalScope: CoroutineScope
    ): MealPlanSettingsDataStore {
        return MealPlanSettingsDataStore(context, externalScope)
    }
}
