/*
 * Lists nine profile colours, each with a fixed hex string. colorOfProfile cycles through them by
 * index, so 9 gives Yellow and 10 gives Orange. profileColorOfHex maps an exact hex string back to
 * its colour.
 */
package com.ralmelor.familydaily.enums

enum class ProfileColor {
    Yellow, Orange, Red, Pink, Purple, Blue, Cyan, Teal, Green;

    val hex: String
        get() = when (this) {
            Yellow -> "#FFD56A"
            Orange -> "#FFA57B"
            Red -> "#F87093"
            Pink -> "#FA95E0"
            Purple -> "#C8A8FF"
            Blue -> "#8FC0FF"
            Cyan -> "#72D0F3"
            Teal -> "#6ED5C1"
            Green -> "#90E085"
        }

    companion object {
        fun colorOfProfile(index: Int): ProfileColor {
            // Expects a non-negative index, because Kotlin's % keeps the sign of a negative
            // operand.
            return values()[index % 9]
        }

        fun profileColorOfHex(hex: String?): ProfileColor {
            // Matching is exact and case-sensitive; null or any other string, such as "#ffd56a",
            // returns Yellow.
            return when (hex) {
                "#6ED5C1" -> Teal
                "#72D0F3" -> Cyan
                "#8FC0FF" -> Blue
                "#90E085" -> Green
                "#C8A8FF" -> Purple
                "#FA95E0" -> Pink
                "#F87093" -> Red
                "#FFA57B" -> Orange
                "#FFD56A" -> Yellow
                else -> Yellow
            }
        }
    }
}
