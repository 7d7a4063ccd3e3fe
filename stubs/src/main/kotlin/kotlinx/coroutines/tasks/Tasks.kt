// Stand-in for kotlinx-coroutines-play-services (kotlinx.coroutines.tasks), written from the app's callers: await() of a finished Task.
package kotlinx.coroutines.tasks

import com.google.android.gms.tasks.Task

/** Returns the task's result, or throws its exception. */
suspend fun <T> Task<T>.await(): T = exception?.let { throw it } ?: result
