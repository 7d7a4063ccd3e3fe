package com.ralmelor.familydaily.di

import dagger.Module

/**
 * Holds no bindings; it is an empty module.
 */
@Module
class RepositoryModule
