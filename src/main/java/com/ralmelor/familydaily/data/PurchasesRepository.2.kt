package com.ralmelor.familydaily.data

import java.util.concurrent.TimeUnit

/**
 * Truncates toward zero, so 36 hours gives 1 day and a negative span of 36 hours gives -1.
 */
fun daysBetween(millis: Long) = TimeUnit.DAYS.convert(millis, TimeUnit.MILLISECONDS)

fun daysBetween(end: Long, start: Long) = daysBetween(end - start)
