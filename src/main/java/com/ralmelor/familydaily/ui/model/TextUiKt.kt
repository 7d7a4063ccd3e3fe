/*
 * Binds a TextUi to a TextView, preferring the literal text over the resource id; when both are
 * null the view gets null text.
 */
@file:JvmName("TextUiKt")

package com.ralmelor.familydaily.ui.model

import android.widget.TextView

fun TextView.setTextUi(textUi: TextUi) {
    text = textUi.text ?: textUi.restId?.let { context.getString(it) }
}
