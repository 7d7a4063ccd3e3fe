/*
 * Collects a dialog's title, message and buttons through DSL setters and copies them onto a new
 * FamilyDailyCustomDialogFragment in build. Title and message default to 0, which the fragment
 * treats as absent.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details.recurring_event

class FamilyDailyCustomDialogFragmentBuilder {
    private var message: Int = 0
    private var title: Int = 0
    private var buttons: List<DialogButtonUi> = emptyList()

    fun title(block: () -> Int) {
        title = block()
    }

    fun message(block: () -> Int) {
        message = block()
    }

    /**
     * Each call replaces the whole list, so only the buttons from the last call are kept.
     */
    fun buttons(vararg block: DialogButtonUi) {
        buttons = block.toList()
    }

    /**
     * Each call creates a new fragment instance. Repeated builds do not share state.
     */
    fun build(): FamilyDailyCustomDialogFragment {
        return FamilyDailyCustomDialogFragment().apply {
            title = this@FamilyDailyCustomDialogFragmentBuilder.title
            message = this@FamilyDailyCustomDialogFragmentBuilder.message
            buttons = this@FamilyDailyCustomDialogFragmentBuilder.buttons
        }
    }
}
