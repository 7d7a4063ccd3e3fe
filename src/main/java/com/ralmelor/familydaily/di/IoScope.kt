/*
 * Qualifier for a SupervisorJob coroutine scope running on the @IoDispatcher dispatcher.
 */
package com.ralmelor.familydaily.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoScope
