/*
 * Supplies the given date unchanged as a new event's start.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

internal class AddNewStartsProvider(
    private val date: Long,
) : () -> Long {
    override fun invoke() = date
}
