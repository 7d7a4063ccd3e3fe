/*
 * Builds styled text for TextViews by wrapping each piece in a SpannableString, putting color,
 * bold, underline or click spans over its whole length, and appending it to a
 * SpannableStringBuilder. The SpannableString helpers return the same instance, so several styles
 * can stack on one piece. The builder helpers chain by returning the builder. Clickable pieces
 * only respond to taps once the result is shown through setLinkedText.
 */
package com.ralmelor.familydaily.ext

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

fun TextView.setLinkedText(spannable: Spannable){
    text = spannable
    // LinkMovementMethod passes touch events to ClickableSpan.onClick; without it the links are
    // drawn but do nothing when tapped.
    movementMethod = LinkMovementMethod.getInstance()
}



/**
 * The span covers indices 0 until text.length of the receiver, so text must match the string the
 * SpannableString was built from. A longer string makes setSpan throw IndexOutOfBoundsException.
 */
fun SpannableString.foregroundColor(text: String,color:Int): Spannable {
    setSpan(
        ForegroundColorSpan(color),
        0,
        text.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

fun SpannableString.underline(text: String): Spannable {
    setSpan(
        UnderlineSpan(),
        0,
        text.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

fun SpannableString.bold(text: String): Spannable {
    setSpan(
        StyleSpan(Typeface.BOLD),
        0,
        text.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

fun SpannableString.action(
    text: String,
    isUnderlineText: Boolean = false,
    action: () -> Unit
): Spannable {
    setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                action.invoke()
            }

            // super is not called, so the link does not take the link color and keeps the normal
            // text color unless another span sets one. Only the underline is decided here.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = isUnderlineText
            }
        },
        0,
        text.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

fun SpannableStringBuilder.appendLink(
    text: String,
    isUnderlineText: Boolean = false,
    action: () -> Unit
): SpannableStringBuilder {
    return SpannableString(text).apply {
        // Inside apply, the three-argument action call resolves to the SpannableString extension,
        // and the lambda parameter is passed on as its last argument.
        action(text, isUnderlineText, action)
    }.let { append(it) }
}

fun SpannableStringBuilder.appendBold(text: String): SpannableStringBuilder {
    return SpannableString(text).apply {
        bold(text)
    }.let { append(it) }
}

fun SpannableStringBuilder.appendColoredBold(text: String,color:Int): SpannableStringBuilder {
    return SpannableString(text).apply {
        bold(text)
        foregroundColor(text,color)
    }.let { append(it) }
}

fun SpannableStringBuilder.appendBoldLink(
    text: String,
    isUnderlineText: Boolean = false,
    action: () -> Unit
): SpannableStringBuilder {
    return SpannableString(text).apply {
        action(text, isUnderlineText, action)
        bold(text)
    }.let { append(it) }
}

fun SpannableStringBuilder.appendColoredLink(
    text: String,
    color:Int,
    isUnderlineText: Boolean = false,
    action: () -> Unit
): SpannableStringBuilder {
    return SpannableString(text).apply {
        action(text, isUnderlineText, action)
        foregroundColor(text,color)
    }.let { append(it) }
}

fun SpannableStringBuilder.appendColoredBoldLink(
    text: String,
    color:Int,
    isUnderlineText: Boolean = false,
    action: () -> Unit
): SpannableStringBuilder {
    return SpannableString(text).apply {
        // Each span is separate, so the order of these three calls does not change the result.
        action(text, isUnderlineText, action)
        foregroundColor(text,color)
        bold(text)
    }.let { append(it) }
}

fun SpannableStringBuilder.appendColored(text: String, color: Int): SpannableStringBuilder {
    return SpannableString(text).apply {
        foregroundColor(text, color)
    }.let { append(it) }
}

fun SpannableStringBuilder.underline(text: String): SpannableStringBuilder {
    return SpannableString(text).apply {
        // apply's receiver is innermost, so this call resolves to SpannableString.underline rather
        // than recursing into the builder overload.
        underline(text)
    }.let { append(it) }
}

/**
 * Unlike space and dot, newLine and newParagraph return Unit, so a call chain stops here.
 */
fun SpannableStringBuilder.newLine() {
    append("\n")
}

fun SpannableStringBuilder.space(): SpannableStringBuilder = append(" ")

fun SpannableStringBuilder.dot(): SpannableStringBuilder = append(".")

fun SpannableStringBuilder.newParagraph() {
    append("\n\n")
}
