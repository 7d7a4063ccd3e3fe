package com.ralmelor.familydaily.extentions

/**
 * Trims the ends and collapses runs of spaces, so "  a   b " becomes "a b".
 */
fun String.normalizeSpace(): String {
	return this.trim().replace(" +".toRegex(), " ")
}
