/*
 * Holds the entry point of the button DSL and a colour helper used by the adapter.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details.recurring_event

import android.content.res.ColorStateList

fun dialogButton(block: DialogButtonBuilder.() -> Unit): DialogButtonUi {
    val builder = DialogButtonBuilder()
    builder.block()
    return builder.build()
}

/**
 * Takes a resolved colour int, not a resource id, and wraps it as a single-colour state list.
 */
fun Int.toColorStateList(): ColorStateList = ColorStateList.valueOf(this)
