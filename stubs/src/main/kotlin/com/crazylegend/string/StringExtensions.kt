// Stand-in for the com.crazylegend Kotlin extensions library (string), written from the app's callers.
@file:OptIn(ExperimentalContracts::class)

package com.crazylegend.string

import android.util.Patterns
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

fun String.equalsIgnoreCase(other: String?): Boolean = equals(other, ignoreCase = true)

fun CharSequence?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return !isNullOrEmpty()
}

fun CharSequence.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

@get:JvmName("isValidEmailProperty")
val CharSequence.isValidEmail: Boolean
    get() = isValidEmail()

/** Removes every occurrence of [value]. */
fun String.remove(value: String): String = if (value.isEmpty()) this else replace(value, "")

fun String.removeFirstChar(): String = drop(1)
