/*
 * Provides three qualified CoroutineScopes, each pairing a new SupervisorJob with the dispatcher
 * bound under a matching qualifier. None is @Singleton, so every injection gets a fresh scope with
 * its own job, and a failing child coroutine does not cancel its siblings.
 */
package com.ralmelor.familydaily.di

import dagger.Module
import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object CoroutineScopeModule {
    @Provides
    @IoScope
    fun provideIoScope(@IoDispatcher dispatcher: CoroutineDispatcher): CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcher)

    /**
     * Runs on the default dispatcher; DataStoreModule hands this scope to each settings store.
     */
    @Provides
    @ExternalScope
    fun provideExternalScope(@DefaultDispatcher dispatcher: CoroutineDispatcher): CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcher)

    @Provides
    @UiScope
    fun provideUiScope(@MainDispatcher dispatcher: CoroutineDispatcher): CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcher)
}
