/*
 * Holds the state of a date and time picker as flows: the due instant as millis, its formatted
 * time, one-shot requests to open a time picker, and the saved result. All of them derive from one
 * Calendar, which is seeded from the selection. Callers feed edits back through onDateChanged and
 * onTimeChanged, and save publishes the current millis wrapped in Resource.Success.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.date_time

import android.text.format.DateUtils
import androidx.lifecycle.ViewModel
import com.ralmelor.familydaily.ext.timeFormat
import com.ralmelor.familydaily.ui.Resource
import com.ralmelor.familydaily.utils.replyMutableSharedFlow
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow

class DateTimePickerViewModel(private val selection: Long?) : ViewModel() {

    private val _dateState: MutableSharedFlow<Long> = replyMutableSharedFlow<Long>()
    val dateState: SharedFlow<Long> = _dateState.asSharedFlow()

    private val _timeState: MutableSharedFlow<String> = replyMutableSharedFlow<String>()
    val timeState: SharedFlow<String> = _timeState.asSharedFlow()

    /**
     * Rendezvous channel read as a flow, so each open-picker request goes to one collector;
     * trySend delivers only while a collector is waiting to receive, otherwise the request is
     * dropped.
     */
    private val _showTimePickerEvent = Channel<Pair<Int, Int>>()
    val showTimePickerEvent: Flow<Pair<Int, Int>> = _showTimePickerEvent.receiveAsFlow()

    private val _saveResult: MutableSharedFlow<Resource<Long>> = replyMutableSharedFlow<Resource<Long>>()
    val saveResult: SharedFlow<Resource<Long>> = _saveResult.asSharedFlow()

    // Without a selection, default to one minute from now
    private var dueCalendar: Calendar = Calendar.getInstance().apply {
        selection?.let { selection ->
            timeInMillis = selection
        } ?: run {
            // Example: if the model is created at 10:00:30 with no selection, the due time becomes
            // 10:01:30.
            timeInMillis += DateUtils.MINUTE_IN_MILLIS
        }
    }

    /**
     * Must stay below dueCalendar, because property initialisers and init blocks run in textual
     * order.
     */
    init {
        updateDateState()
        updateTimeState()
    }

    /**
     * Writes the date fields only; the month is zero-based, as Calendar.MONTH expects.
     */
    fun onDateChanged(year: Int, month: Int, dayOfMonth: Int) {
        dueCalendar[YEAR] = year
        dueCalendar[MONTH] = month
        dueCalendar[DAY_OF_MONTH] = dayOfMonth
    }

    private fun updateDateState() {
        _dateState.tryEmit(dueCalendar.timeInMillis)
    }

    fun onTimeClick() {
        val hours = dueCalendar[HOUR_OF_DAY]
        val minutes = dueCalendar[MINUTE]
        _showTimePickerEvent.trySend(hours to minutes)
    }

    fun onTimeChanged(hour: Int, minute: Int) {
        dueCalendar.set(HOUR_OF_DAY, hour)
        dueCalendar.set(MINUTE, minute)
        updateTimeState()
    }

    private fun updateTimeState() {
        _timeState.tryEmit(dueCalendar.timeInMillis.timeFormat())
    }

    fun save() {
        _saveResult.tryEmit(Resource.Success(dueCalendar.timeInMillis))
    }
}
