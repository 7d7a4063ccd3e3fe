/*
 * Marks the OkHttpClient binding that carries SpoonacularInterceptor; internal limits its use to
 * this module.
 */
package com.ralmelor.familydaily.spoonacular.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@Qualifier
internal annotation class SpoonacularInterceptorOkHttpClient
