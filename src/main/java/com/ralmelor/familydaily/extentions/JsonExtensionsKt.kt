/*
 * Converts any value to a JSON string and parses a string back, both with default Gson settings.
 */
package com.ralmelor.familydaily.extentions

import com.google.gson.Gson
import com.google.gson.GsonBuilder

fun <T> T.toJson(): String = Gson().toJson(this)

inline fun <reified T : Any> String.fromJson(): T {
	return GsonBuilder().create().fromJson(this, T::class.java)
}
