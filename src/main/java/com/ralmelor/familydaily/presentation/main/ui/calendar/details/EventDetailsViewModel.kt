package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import java.util.Calendar

/**
 * Mutates the receiver and always moves forward: 9:00 becomes 9:15. Seconds and millis are left
 * unchanged.
 */
fun Calendar.roundNextQuiet(): Calendar = apply { add(Calendar.MINUTE, 15 - get(Calendar.MINUTE) % 15) } // 8:59 -> 9:00
