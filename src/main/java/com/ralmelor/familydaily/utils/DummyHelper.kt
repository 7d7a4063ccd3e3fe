package com.ralmelor.familydaily.utils

// Debug-only actions are not run.
fun debug(action: () -> Unit) {

}

/**
 * The action is never invoked; any code passed here does not run.
 */
inline fun dummy(action: () -> Unit) {

}

suspend inline fun dummySuspend(action: suspend () -> Unit) {

}
