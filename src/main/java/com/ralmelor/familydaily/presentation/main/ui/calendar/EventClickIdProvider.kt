/*
 * Wraps a fixed event id as a provider, so every call returns the same string.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

internal class EventClickIdProvider(private val id: String) : () -> String {
    override fun invoke(): String = id
}
