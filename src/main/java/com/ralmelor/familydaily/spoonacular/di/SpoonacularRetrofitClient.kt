/*
 * Marks the Spoonacular Retrofit binding; an injection site must carry this qualifier to receive
 * it.
 */
package com.ralmelor.familydaily.spoonacular.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class SpoonacularRetrofitClient
