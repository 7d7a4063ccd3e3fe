/*
 * Display form of one log entry: who acted, which action, and a date already formatted as text.
 */
package com.ralmelor.familydaily.ui.model

import com.ralmelor.familydaily.enums.LogAction

data class LogUi(
        val name: String,
        val action: LogAction,
        val formattedDate: String
)
