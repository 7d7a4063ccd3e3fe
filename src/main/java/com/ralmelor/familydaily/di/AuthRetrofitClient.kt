/*
 * Qualifier for the Retrofit instance built on the auth-intercepted OkHttpClient.
 */
package com.ralmelor.familydaily.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthRetrofitClient
