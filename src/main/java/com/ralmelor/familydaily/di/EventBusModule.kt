/*
 * Creates a single FamilyDailyEventBus per singleton component, so every class that injects it
 * shares the same instance.
 */
package com.ralmelor.familydaily.di

import com.ralmelor.familydaily.utils.FamilyDailyEventBus
import dagger.Module
import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn
import dagger.Provides
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class EventBusModule {

    @Provides
    @Singleton
    fun provideFamilyDailyEventBus(): FamilyDailyEventBus {
        return FamilyDailyEventBus()
    }
}
