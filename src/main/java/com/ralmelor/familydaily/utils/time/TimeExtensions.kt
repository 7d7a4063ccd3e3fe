/*
 * Renders a Long timestamp as text following a date pattern.
 */
package com.ralmelor.familydaily.utils.time

import java.text.SimpleDateFormat

fun Long.format(pattern: String): String {
    // Treated as epoch milliseconds, formatted in the default locale and time zone.
    return SimpleDateFormat(pattern).format(this)
}
