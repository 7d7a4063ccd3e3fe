/*
 * Rounds a Double to its whole part plus the nearest fraction in the table, returning display text
 * and the rounded value; the table descends from 1 to 0.
 */
package com.ralmelor.familydaily.utils

import kotlin.math.abs

// 将小数转换为分数
fun Double.vulgarFraction(): Pair<String, Double> {
    val vulgarFractionCollection = listOf(
        Triple("", "1", 1.0),
        Triple("\u215E", "7/8", 0.875),
        Triple("\u215A", "5/6", 0.8333333333333334),
        Triple("\u2158", "4/5", 0.8),
        Triple("\u00BE", "3/4", 0.75),
        Triple("\u2154", "2/3", 0.6666666666666666),
        Triple("\u215D", "5/8", 0.625),
        Triple("\u2157", "3/5", 0.6),
        Triple("\u00BD", "1/2", 0.5),
        Triple("\u2156", "2/5", 0.4),
        Triple("\u215C", "3/8", 0.375),
        Triple("\u2153", "1/3", 0.3333333333333333),
        Triple("\u00BC", "1/4", 0.25),
        Triple("\u2155", "1/5", 0.2),
        Triple("\u2159", "1/6", 0.16666666666666666),
        Triple("\u2150", "1/7", 0.14285714285714285),
        Triple("\u215B", "1/8", 0.125),
        Triple("\u2151", "1/9", 0.1111111111111111),
        Triple("\u2152", "1/10", 0.1),
        Triple("\u2152", "1/12", 0.08333333333333333),
        Triple("\u2152", "1/14", 0.07142857142857142),
        Triple("\u2152", "1/16", 0.0625),
        Triple("", "0", 0.0),
    )
    var wholenum = this.toInt()
    var symbol = 1
    if (wholenum < 0) {
        symbol = -1
    }
    val residue = this - wholenum
    for (i in 1 until vulgarFractionCollection.size) {
        // Picks the first entry whose midpoint with the next smaller entry is below the residue.
        // For 2.9, the residue 0.9 fails (0.875+1)/2=0.9375 but passes about 0.854, which gives "2
        // 7/8" and 2.875.
        if (abs(residue) > (vulgarFractionCollection[i].third + vulgarFractionCollection[i - 1].third) / 2) {
            if (vulgarFractionCollection[i - 1].third == 1.0) {
                // A residue above 0.9375 rounds to the next whole number in the direction of the
                // sign, so 2.95 gives "3" and 3.0.
                wholenum += symbol
                return Pair(wholenum.toString(), wholenum.toDouble())
            }
            return Pair(
                "$wholenum ${vulgarFractionCollection[i - 1].second}",
                wholenum + symbol * vulgarFractionCollection[i - 1].third
            )
        }
    }

    // Residues of at most 0.03125, which is halfway between 1/16 and 0, keep only the whole part.
    return Pair("$wholenum", wholenum.toDouble())
}
