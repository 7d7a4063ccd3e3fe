/*
 * A provider that always returns the shopping id it was built with.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

internal class ShoppingIdProvider(private val id: String) : () -> String {
    override fun invoke(): String = id
}
