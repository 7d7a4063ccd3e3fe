package com.ralmelor.familydaily.dummy

/**
 * A debug account whose credentials can be filled in on the log-in screen.
 */
data class AutocompleteUser(
    val email: String,
    val password: String,
)
