/*
 * Hilt qualifier; binary retention keeps it in class files for annotation processing.
 */
package com.ralmelor.familydaily.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class UiScope
