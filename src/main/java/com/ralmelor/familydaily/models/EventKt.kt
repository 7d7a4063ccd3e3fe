/*
 * Adds Event extension properties: each getter passes its stored field through fromUnix, and each
 * setter passes the new value through toUnix. A null value skips the conversion and stays null.
 */
@file:JvmName("EventKt")

package com.ralmelor.familydaily.models

import com.ralmelor.familydaily.ext.fromUnix
import com.ralmelor.familydaily.ext.toUnix

var Event.dateStartMillis: Long?
    get() = dateStart?.fromUnix()
    set(value) {
        dateStart = value?.toUnix()
    }

var Event.dateEndMillis: Long?
    get() = dateEnd?.fromUnix()
    set(value) {
        dateEnd = value?.toUnix()
    }

var Event.untilMillis: Long?
    get() = until?.fromUnix()
    set(value) {
        until = value?.toUnix()
    }

/**
 * Backing field for test; main assigns it directly and skips the setter.
 */
private var rawTest: Long? = null

// The setter stores the value as given; only the getter converts it.
var test: Long?
    get() {
        val raw = rawTest
        return raw?.fromUnix()
    }
    set(value) {
        rawTest = value
    }

fun main() {
    val x = 1684836036L
    rawTest = x
    val t = test
    println(t)
}
