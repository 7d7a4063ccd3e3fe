/*
 * Wraps a single value in a list and compares two lists element by element.
 */
package com.ralmelor.familydaily.extentions

import android.util.Log

fun <T> T.asList(): List<T> = listOf(this)

infix fun List<Any>.deepEquals(other: List<Any>): Boolean {
    Log.d("deepEquals","------------------------")
    if (this.size != other.size) return false
    // Empty lists of equal size return true; otherwise the loop logs each pair and stops at the
    // first unequal element.
    forEachIndexed { index, item ->
        Log.d("deepEquals","first: $item")
        Log.d("deepEquals","second: ${other[index]}")
        Log.d("deepEquals","")
        if (other[index] != item) return false
    }
    return true
}

inline infix fun <reified T> List<*>.isEqual(second: List<T>): Boolean {
	if (size != second.size) return false
	// The arrays are compared position by position with equals, so the same elements in a
	// different order give false.
	return toTypedArray() contentEquals second.toTypedArray()
}
