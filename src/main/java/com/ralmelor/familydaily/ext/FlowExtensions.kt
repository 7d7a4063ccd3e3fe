package com.ralmelor.familydaily.ext

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

/**
 * Collects the flow in [lifecycleScope]; collection is suspended while the lifecycle is below
 * STARTED and cancelled when it is destroyed.
 */
@Suppress("DEPRECATION")
infix fun <T> Flow<T>.launchWhenStarted(lifecycleScope: LifecycleCoroutineScope): Job {
    val flow = this
    return lifecycleScope.launchWhenStarted {
        flow.collect()
    }
}

@JvmName("launchWhenStartedOf")
fun <T> launchWhenStarted(flow: Flow<T>, lifecycleScope: LifecycleCoroutineScope): Job =
    flow.launchWhenStarted(lifecycleScope)
