/*
 * Holds the colors listed on the settings screen, starting empty.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.colors_settings

import com.ralmelor.familydaily.ui.model.CustomColorUi

data class ColorsSettingsUiState(val colors: List<CustomColorUi> = emptyList())
