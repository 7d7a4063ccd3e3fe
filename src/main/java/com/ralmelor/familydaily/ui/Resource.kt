/*
 * Sealed UI state: Success carries data, Loading carries nothing, and Error carries a string
 * resource id.
 */
package com.ralmelor.familydaily.ui

import androidx.annotation.StringRes

sealed class Resource<out T : Any> {
    data class Success<out T : Any>(val data: T) : Resource<T>()
    object Loading : Resource<Nothing>()
    data class Error(@StringRes val resId: Int) : Resource<Nothing>()
}
