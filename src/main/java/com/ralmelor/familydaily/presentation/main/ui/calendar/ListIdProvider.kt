/*
 * A provider that always returns the list id it was built with.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

internal class ListIdProvider(private val id: String) : () -> String {
    override fun invoke(): String = id
}
