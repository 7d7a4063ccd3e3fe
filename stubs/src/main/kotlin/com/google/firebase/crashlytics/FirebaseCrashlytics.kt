// Stand-in for Firebase Crashlytics, written from the app's callers: nothing is sent; messages and exceptions go to logcat and a small in-memory log.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    /** The latest entries, newest last (at most [MAX_ENTRIES]). */
    val entries: List<String> get() = synchronized(log) { log.toList() }
    var userId: String? = null
        private set

    private val log = ArrayDeque<String>()

    fun log(message: String) = add(message)

    fun recordException(throwable: Throwable) = add("${throwable.javaClass.name}: ${throwable.message}")

    fun setUserId(identifier: String) {
        userId = identifier
    }

    private fun add(entry: String) {
        Log.d("Crashlytics", entry)
        synchronized(log) {
            log.addLast(entry)
            if (log.size > MAX_ENTRIES) log.removeFirst()
        }
    }

    companion object {
        private const val MAX_ENTRIES = 200
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
