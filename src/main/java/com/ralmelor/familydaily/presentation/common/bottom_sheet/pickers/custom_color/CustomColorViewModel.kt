/*
 * Loads the stored custom colors once, keeps them as domain objects and publishes them as UI rows
 * through a state flow. Edit mode only changes the published rows, and title edits change the
 * domain objects in place without emitting anything. Save persists those objects, then republishes
 * rows mapped from them and leaves edit mode.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.custom_color

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.domain.use_cases.event.color.GetCustomColorsUseCase
import com.ralmelor.familydaily.domain.use_cases.event.color.SaveEventColorsUseCase
import com.ralmelor.familydaily.model.CustomColor
import com.ralmelor.familydaily.presentation.mapppers.CustomColorUiMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CustomColorViewModel @Inject constructor(
    private val getCustomColorsUseCase: GetCustomColorsUseCase,
    private val updateCustomColorsUseCase: SaveEventColorsUseCase,
    private val customColorUiMapper: CustomColorUiMapper
) : ViewModel() {

    private val _uiState = MutableStateFlow(CustomColorUiState())
    val uiState: StateFlow<CustomColorUiState> = _uiState.asStateFlow()

    /**
     * Domain copies that title edits write into and that save persists; this stays empty until the
     * initial load finishes.
     */
    private var colors: List<CustomColor> = emptyList()

    init {
        viewModelScope.launch {
            colors = getCustomColorsUseCase()
            _uiState.update {
                it.copy(colors = customColorUiMapper.transform(colors))
            }
        }
    }

    fun edit() {
        _uiState.update {
            it.copy(
                isEditing = true,
                title = R.string.event_color_title_edit,
                colors = it.colors.map { color -> color.copy(isEditing = true) }
            )
        }
    }

    fun onTitleChanged(hex: String, title: String) {
        // An unknown hex is ignored; the UI state is not updated here, so a new title shows in the
        // rows only after save remaps them.
        colors.find { it.hex == hex }?.run { this.title = title }
    }

    fun save() {
        viewModelScope.launch {
            // The state changes only after this call returns, since it runs first in the
            // coroutine.
            updateCustomColorsUseCase(colors)
            _uiState.update {
                it.copy(
                    isEditing = false,
                    title = R.string.event_color_title,
                    colors = customColorUiMapper.transform(colors),
                )
            }
        }
    }
}
