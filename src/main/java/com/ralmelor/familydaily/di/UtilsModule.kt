/*
 * Provides ViewToBitmapUtil in the activity component. The provider is unscoped, so each injection
 * gets a fresh instance.
 */
package com.ralmelor.familydaily.di

import com.ralmelor.familydaily.utils.ViewToBitmapUtil
import dagger.Module
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.InstallIn
import dagger.Provides

@Module
@InstallIn(ActivityComponent::class)
class UtilsModule {
    @Provides
    fun provideViewToBitmapUtil(): ViewToBitmapUtil{
        return ViewToBitmapUtil()
    }
}
