// Stand-in for Google Play services Tasks (com.google.android.gms.tasks), written from the app's callers: an already finished task holding a result or an exception.
package com.google.android.gms.tasks

class Task<T> private constructor(private val value: T?, val exception: Exception?) {

    val isComplete: Boolean get() = true
    val isSuccessful: Boolean get() = exception == null

    /** The result; throws [RuntimeExecutionException] wrapping the failure when the task failed. */
    @Suppress("UNCHECKED_CAST")
    val result: T get() = if (exception == null) value as T else throw RuntimeExecutionException(exception)

    /** The result; throws the failure itself when it is of [exceptionType]. */
    fun <X : Throwable> getResult(exceptionType: Class<X>): T {
        if (exception != null && exceptionType.isInstance(exception)) throw exceptionType.cast(exception)!!
        return result
    }

    companion object {
        fun <T> forResult(result: T): Task<T> = Task(result, null)
        fun <T> forException(exception: Exception): Task<T> = Task(null, exception)
    }
}

class RuntimeExecutionException(cause: Throwable) : RuntimeException(cause)
