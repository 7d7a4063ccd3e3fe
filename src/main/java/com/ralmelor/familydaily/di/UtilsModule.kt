package com.ralmelor.familydaily.di

import com.ralmelor.familydaily.utils.ViewToBitmapUtil
import dagger.Module
import dagger.Provides

/**
 * Unscoped, so each injection gets a new ViewToBitmapUtil.
 */
@Module
class UtilsModule {
    @Provides
    fun provideViewToBitmapUtil(): ViewToBitmapUtil{
        return ViewToBitmapUtil()
    }
}
