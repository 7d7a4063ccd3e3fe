package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view

/**
 * Four values together, like Pair and Triple.
 */
data class Quadruple<A, B, C, D>(
    val first: A,
    val second: B,
    val third: C,
    val forth: D,
)
