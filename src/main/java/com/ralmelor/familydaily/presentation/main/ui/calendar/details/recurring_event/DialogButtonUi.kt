/*
 * Holds everything needed to draw one dialog button and react to its click.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details.recurring_event

data class DialogButtonUi(
    val text: Int,
    val style: DialogButtonStyle,
    val color: Int,
    val action: () -> Unit,
)
