/*
 * Qualifier for the SupervisorJob scope on the default dispatcher, which is given to the settings
 * stores.
 */
package com.ralmelor.familydaily.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ExternalScope
