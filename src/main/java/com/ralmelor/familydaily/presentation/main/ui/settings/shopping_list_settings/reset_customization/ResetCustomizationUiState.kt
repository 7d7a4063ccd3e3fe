/*
 * Holds one flag, false by default, that the view model sets once customization has been reset.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.reset_customization

data class ResetCustomizationUiState(
    val isCustomizationReset: Boolean = false
)
