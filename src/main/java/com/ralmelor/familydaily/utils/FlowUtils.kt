package com.ralmelor.familydaily.utils

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Replays the latest value to new subscribers; tryEmit always succeeds, dropping the oldest value.
 */
fun <T> replyMutableSharedFlow(): MutableSharedFlow<T> =
    MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
