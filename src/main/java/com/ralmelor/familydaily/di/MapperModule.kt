/*
 * Provides AccountResponseToEntityMapper in the ViewModel component without a scope, so each
 * injection builds a fresh mapper and singleton classes cannot inject it.
 */
package com.ralmelor.familydaily.di

import com.ralmelor.familydaily.data.mappers.AccountResponseToEntityMapper
import dagger.Module
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.InstallIn
import dagger.Provides

@Module
@InstallIn(ViewModelComponent::class)
class MapperModule {

    @Provides
    fun provideAccountMapper(): AccountResponseToEntityMapper =
        AccountResponseToEntityMapper()
}
