/*
 * Qualifier for the dispatcher behind the @UiScope coroutine scope.
 */
package com.ralmelor.familydaily.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
