/*
 * Hilt qualifier for the OkHttpClient built with AuthInterceptor and UnauthorizedInterceptor.
 */
package com.ralmelor.familydaily.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthInterceptorOkHttpClient
