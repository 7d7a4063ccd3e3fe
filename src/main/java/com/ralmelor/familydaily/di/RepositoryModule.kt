/*
 * Hilt module in the singleton component that declares no bindings.
 */
package com.ralmelor.familydaily.di

import dagger.Module
import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn

@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule
