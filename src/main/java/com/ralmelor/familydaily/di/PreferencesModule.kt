/*
 * Hilt module in the singleton component that builds the three preference stores from the
 * application context. Each provider is @Singleton, so every injection point shares one instance
 * per app process.
 */
package com.ralmelor.familydaily.di

import android.content.Context
import com.ralmelor.familydaily.data.local.prefs.NewUserTipsPrefs
import com.ralmelor.familydaily.data.local.prefs.SessionManager
import com.ralmelor.familydaily.data.local.prefs.SyncPrefs
import dagger.Module
import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class PreferencesModule {

    @Singleton
    @Provides
    fun provideSessionManager(@ApplicationContext applicationContext: Context) =
        SessionManager(applicationContext)

    @Singleton
    @Provides
    fun provideSyncPrefs(@ApplicationContext applicationContext: Context) =
        SyncPrefs(applicationContext)

    @Singleton
    @Provides
    fun provideNewUserHintsPrefs(@ApplicationContext applicationContext: Context) =
        NewUserTipsPrefs(applicationContext)

}
