// Stand-in for the com.crazylegend Kotlin extensions library (common), written from the app's callers.
@file:OptIn(ExperimentalContracts::class)

package com.crazylegend.common

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** Log / fragment tag: the simple class name of the receiver. */
@get:JvmName("tagOf")
val Any.TAG: String
    get() = javaClass.simpleName.ifEmpty { javaClass.name }

fun Any.getTAG(): String = TAG

@JvmName("getTAGOf")
fun getTAG(any: Any): String = any.TAG

fun Any?.isNotNull(): Boolean {
    contract { returns(true) implies (this@isNotNull != null) }
    return this != null
}

@get:JvmName("isNotNullProperty")
val Any?.isNotNull: Boolean
    get() = this != null

@JvmName("isNotNullValue")
fun isNotNull(value: Any?): Boolean {
    contract { returns(true) implies (value != null) }
    return value != null
}

fun Any?.isNull(): Boolean {
    contract { returns(false) implies (this@isNull != null) }
    return this == null
}

fun Boolean?.orFalse(): Boolean = this ?: false

fun Boolean.toggle(): Boolean = !this
