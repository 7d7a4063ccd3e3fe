/*
 * Passes the repeat mode chosen in the picker to setRepeat; a null result is forwarded unchanged.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import com.ralmelor.familydaily.enums.RecurringMode

internal class RepeatModeResultListener(
    private val fragment: ListDetailsFragment
) : (RecurringMode?) -> Unit {
    override fun invoke(mode: RecurringMode?) { fragment.viewModel.setRepeat(mode) }
}
