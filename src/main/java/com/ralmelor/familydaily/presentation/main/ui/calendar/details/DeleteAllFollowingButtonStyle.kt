/*
 * Supplies the OUTLINE dialog button style, the same style DeleteThisEventButtonConfig gives its
 * own button.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import com.ralmelor.familydaily.presentation.main.ui.calendar.details.recurring_event.DialogButtonStyle

object DeleteAllFollowingButtonStyle : () -> DialogButtonStyle {

    override fun invoke() = DialogButtonStyle.OUTLINE
}
