/*
 * Collects one dialog button's text, style, colour and click action through lambda-based setters,
 * then turns them into a DialogButtonUi with build. Unset fields keep their defaults: a filled
 * style and the brand primary colour.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details.recurring_event

import com.ralmelor.familydaily.R

class DialogButtonBuilder {
    private var text: Int = 0
    private var style: DialogButtonStyle = DialogButtonStyle.FILLED
    private var color: Int = R.color.brand_primary
    private var action: () -> Unit = {}

    fun text(block: () -> Int) {
        text = block()
    }

    fun style(block: () -> DialogButtonStyle) {
        style = block()
    }

    fun color(block: () -> Int) {
        color = block()
    }

    /**
     * Unlike the other setters, this one stores the lambda without running it, so it runs only
     * when the button is clicked.
     */
    fun action(block: () -> Unit) {
        action = block
    }

    fun build(): DialogButtonUi {
        return DialogButtonUi(
            text = text,
            style = style,
            color = color,
            action = action
        )
    }
}
