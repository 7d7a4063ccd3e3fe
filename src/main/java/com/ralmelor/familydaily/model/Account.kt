/*
 * Holds an account record; only sub can be reassigned after construction.
 */
package com.ralmelor.familydaily.model

data class Account(
    val id: String,
    val email: String,
    val dtCreated: Long,
    var sub: String?,
    val trialEnd: Long?
)
