/*
 * Exposes a fixed list of settings rows for the import-calendar screen as a read-only StateFlow.
 * The list is set once in init: a Google Calendar title, a setting keyed by
 * KEY_SHARE_GOOGLE_CALENDAR, and its description. Nothing in this class changes it afterwards.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar

import androidx.lifecycle.ViewModel
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.ui.model.SettingDescriptionUi
import com.ralmelor.familydaily.ui.model.SettingTitleUi
import com.ralmelor.familydaily.ui.model.SettingUi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

const val KEY_SHARE_GOOGLE_CALENDAR = "share_google_calendar"

@HiltViewModel
class ImportCalendarViewModel @Inject constructor() : ViewModel() {
    private val _uiState = MutableStateFlow(ImportCalendarUiState())
    val uiState: StateFlow<ImportCalendarUiState> = _uiState.asStateFlow()

    init {
        // The list goes into the first positional parameter of ImportCalendarUiState.copy and
        // replaces whatever that field held by default.
        _uiState.update {
            it.copy(
                listOf(SettingTitleUi(R.string.import_calendar_google_calendar),
                    SettingUi(KEY_SHARE_GOOGLE_CALENDAR,
                        title = R.string.import_calendar_share_google_calendar
                    ),
                    SettingDescriptionUi(resId = R.string.import_calendar_share_google_calendar_description),
                )
            )
        }
    }
}
