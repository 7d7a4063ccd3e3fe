/*
 * Ends a recurring series from a chosen day onward. Each event loaded for the recurringId is
 * checked against the deleting date: later and same-day events are flagged deleted, and recurring
 * ones from earlier days have their until cut to the day before. The whole list is then saved and
 * a sync runs.
 */
package com.ralmelor.familydaily.domain.use_cases.event

import android.util.Log

import com.crazylegend.common.getTAG
import com.ralmelor.familydaily.const_.LOGCAT_SEPARATOR
import com.ralmelor.familydaily.data.repository.EventsRepository
import com.ralmelor.familydaily.ext.endOfDay
import com.ralmelor.familydaily.ext.formatDay
import com.ralmelor.familydaily.ext.isSameDate
import com.ralmelor.familydaily.ext.toCalendar
import com.ralmelor.familydaily.utils.time.format

import java.util.Calendar

import javax.inject.Inject

class DeleteAllFollowingEventsUseCase @Inject constructor(
        private val eventsRepository: EventsRepository,
        private val syncEventsUseCase: SyncEventsUseCase
) {
    suspend operator fun invoke(recurringId: String, deletingDate: Long) {
        Log.d(getTAG(), "Delete All Following Events")
        Log.d(getTAG(), "deleting date: ${formatDay(deletingDate)}")
        Log.d(getTAG(), "deleting: $recurringId")

        // Steps back one day before endOfDay, so a truncated series stops on the previous day;
        // deleting on 10 June gives an until within 9 June.
        val deletingDateCalendar = deletingDate.toCalendar().apply { add(Calendar.DAY_OF_MONTH, -1) }
        val until = deletingDateCalendar.endOfDay().timeInMillis

        val events = eventsRepository.getEventsByRecurringId(recurringId).filter { it.recurringId == recurringId }

        events.forEach {
            Log.d(getTAG(), "event id: ${it.id}")
            Log.d(getTAG(), "event date: ${formatDay(it.dateStart)}")
            when {
                // Branch order matters: this strict after compares full timestamps, so a later
                // event on the deleting day lands here and an earlier one falls to the same-date
                // check.
                it.dateStart.toCalendar().after(deletingDate.toCalendar()) -> {
                    Log.d(getTAG(), "Start day after deleting day")
                    it.deleted = true
                }
                it.dateStart.isSameDate(deletingDate) -> {
                    Log.d(getTAG(), "Same day with deleting")
                    it.deleted = true
                }
                // Only events starting on an earlier day get here; recurring ones are kept but
                // truncated instead of deleted.
                it.recurringMode != null -> {
                    Log.d(getTAG(), "Start day before deleting day with recurring")
                    Log.d(getTAG(), "new until date: ${until.format("M/d/yyyy HH:mm:ss")}")
                    it.until = until
                }
                it.dateStart.toCalendar().after(deletingDate) -> {
                    Log.d(getTAG(), "Start day before deleting day no recurring")
                    it.deleted = true
                }
                else -> {
                    Log.d(getTAG(), "Nothing")
                }
            }
            Log.d(getTAG(), LOGCAT_SEPARATOR)
        }
        Log.d(getTAG(), "events: ${events.size}")

        // Every loaded event is saved, including untouched ones, before syncing.
        eventsRepository.save(events)
        syncEventsUseCase()
    }
}
