/*
 * Qualifier for the dispatcher used to build the @ExternalScope coroutine scope.
 */
package com.ralmelor.familydaily.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
