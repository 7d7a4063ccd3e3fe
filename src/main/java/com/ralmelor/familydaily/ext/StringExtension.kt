/*
 * Parses JSON with Gson into a list or any given Type, using TypeToken so the generic element type
 * is kept.
 */
package com.ralmelor.familydaily.ext

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.util.ArrayList

inline fun <reified T> String.fromJsonList(): List<T> {
    var list: List<T> = ArrayList()
    try {
        val gson = Gson()
        // Reified T lets the anonymous TypeToken capture List<T>. If parsing throws, the empty
        // list is returned.
        list = gson.fromJson(this, object : TypeToken<List<T>?>() {}.type)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return list
}

fun <T> parseArray(json: String, typeToken: Type): T {
    return GsonBuilder().create().fromJson(json, typeToken)
}
