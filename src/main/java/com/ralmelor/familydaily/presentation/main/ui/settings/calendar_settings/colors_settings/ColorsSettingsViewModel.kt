/*
 * Loads the custom event colors once at creation, publishes them to the UI as a state flow of
 * mapped items, applies title edits to the held domain list, and saves that list on request. Title
 * edits change only the held objects, so uiState keeps the titles from the initial load.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.colors_settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmelor.familydaily.domain.use_cases.event.color.GetCustomColorsUseCase
import com.ralmelor.familydaily.domain.use_cases.event.color.SaveEventColorsUseCase
import com.ralmelor.familydaily.model.CustomColor
import com.ralmelor.familydaily.presentation.mapppers.CustomColorUiMapper
import com.ralmelor.familydaily.ui.model.CustomColorUi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ColorsSettingsViewModel @Inject constructor(
    private val getCustomColorsUseCase: GetCustomColorsUseCase,
    private val updateCustomColorsUseCase: SaveEventColorsUseCase,
    private val customColorUiMapper: CustomColorUiMapper,
) : ViewModel() {

    private val _uiState = MutableStateFlow(ColorsSettingsUiState())
    val uiState: StateFlow<ColorsSettingsUiState> = _uiState.asStateFlow()

    /**
     * This stays empty until the init load finishes, so a save before then passes an empty list.
     */
    private var colors: List<CustomColor> = emptyList()

    init {
        viewModelScope.launch {
            colors = getCustomColorsUseCase()
            // Each mapped item gets isEditing set to true.
            _uiState.update { oldState ->
                oldState.copy(
                    colors = customColorUiMapper.transform(colors)
                        .map { it.copy(isEditing = true) }
                )
            }
        }
    }

    // Colors are identified by their hex value
    fun onTitleChanged(id: String, title: String) {
        // An id that matches no hex finds nothing, and the edit is dropped.
        val color = colors.find { it.hex == id }
        color?.title = title
    }

    fun save() {
        viewModelScope.launch {
            // Sends the whole held list, including titles changed in place by onTitleChanged.
            updateCustomColorsUseCase(colors)
        }
    }
}
