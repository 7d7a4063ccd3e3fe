/*
 * Holds what the color picker sheet shows: whether it is in edit mode, the title string resource
 * and the color rows.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.custom_color

import androidx.annotation.StringRes
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.ui.model.CustomColorUi

data class CustomColorUiState(
    val isEditing: Boolean = false,
    @StringRes val title: Int = R.string.event_color_title,
    val colors: List<CustomColorUi> = emptyList()
)
