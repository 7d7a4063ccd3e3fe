/*
 * Extensions on a nullable People list, where a null list yields an empty id list or a null match.
 */
@file:JvmName("PeopleKt")

package com.ralmelor.familydaily.models

fun List<People>?.ids(): List<String> {
    return this?.mapNotNull { it.id } ?: emptyList()
}

fun List<People>?.findById(id: String): People? {
    return this?.find { it.id == id }
}
