/*
 * Stores a pair of ints as one text value like "3, 7" and parses it back on read.
 */
package com.ralmelor.familydaily.data.local.db.convertes

import androidx.room.TypeConverter

object PairOfIntConverter {

    @TypeConverter
    fun fromString(value: String): Pair<Int, Int> {
        // Splits only on the exact ", " separator; any parts after the second are ignored.
        val converted = value.split(", ").map { it.toInt() }
        return Pair(converted[0], converted[1])
    }

    @TypeConverter
    fun fromPair(pair: Pair<Int, Int>): String {
        return "${pair.first}, ${pair.second}"
    }
}
