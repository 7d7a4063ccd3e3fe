/*
 * Wraps suspend calls in Kotlin Result, converts that to the UI's Resource, and maps failures to
 * string resources by type: HTTP errors to server, I/O errors to network, anything else to
 * unknown.
 */
package com.ralmelor.familydaily.data

import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.ui.Resource

import java.io.IOException

import retrofit2.HttpException

/**
 * Catches any Throwable from call and returns it as a failure.
 */
suspend fun <T : Any> result(call: suspend () -> T): Result<T> {
    return try {
        Result.success(call())
    } catch (e: Throwable) {
        e.printStackTrace()
        Result.failure(e)
    }
}

/**
 * A failed Result always holds an exception, so the !! here cannot throw.
 */
fun <T : Any> Result<T>.asResource(): Resource<T> =
    if (this.isSuccess) Resource.Success(this.getOrThrow())
    else
        Resource.Error(
            exceptionOrNull()!!.errorMessage()
        )

fun <T : Any> Result<out T>.errorMessage() =
    when (this.exceptionOrNull()) {
        is HttpException -> R.string.exception_server_error
        is IOException -> R.string.exception_network_error
        else -> R.string.exception_unknown_error
    }

fun Throwable.errorMessage() =
    when (this) {
        is HttpException -> R.string.exception_server_error
        is IOException -> R.string.exception_network_error
        else -> R.string.exception_unknown_error
    }
