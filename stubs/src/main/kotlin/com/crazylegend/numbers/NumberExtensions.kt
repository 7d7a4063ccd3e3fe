// Stand-in for the com.crazylegend Kotlin extensions library (numbers), written from the app's callers.
package com.crazylegend.numbers

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/** Runs [action] for 0 until the receiver. */
inline fun Int.forEach(action: (Int) -> Unit) {
    for (i in 0 until this) action(i)
}

/** Formats with a DecimalFormat [pattern] and a fixed [decimalSeparator]. */
fun Double.format(pattern: String, decimalSeparator: Char = '.'): String {
    val symbols = DecimalFormatSymbols().apply { this.decimalSeparator = decimalSeparator }
    return DecimalFormat(pattern, symbols).format(this)
}

@get:JvmName("orZeroProperty")
val Int?.orZero: Int
    get() = this ?: 0

fun Int?.getOrZero(): Int = this ?: 0

val Int.isOdd: Boolean
    get() = this % 2 != 0
