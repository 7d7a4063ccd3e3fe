/*
 * Holds one-shot messages for the debug screen, where null means nothing to show.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.debug

import com.ralmelor.familydaily.presentation.main.ui.settings.ErrorMessage

data class DebugViewUiState(
    val successMessage: String? = null,
    val errorMessage: ErrorMessage? = null
)
