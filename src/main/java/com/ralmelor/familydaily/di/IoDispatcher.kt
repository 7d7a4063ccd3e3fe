/*
 * Qualifier for the dispatcher behind the @IoScope coroutine scope.
 */
package com.ralmelor.familydaily.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
