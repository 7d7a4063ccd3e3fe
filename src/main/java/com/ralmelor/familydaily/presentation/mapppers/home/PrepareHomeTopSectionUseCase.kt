/*
 * Builds the single state shown in the home screen's top section from calendar events, dated
 * lists, dated shopping lists and planned meals. Each source is mapped to a TopEvent with a start
 * and end, filtered by its own rules, then merged and sorted by start time. The result picks, in
 * order of priority, the events in progress at timeInMillis, then the earliest start group within
 * the next 24 hours, and otherwise a NothingPlanned state with the date and profile name. Timing
 * texts come from string resources filled with counts and the output of
 * GetDurationBreakdownUseCase.
 */
package com.ralmelor.familydaily.presentation.mapppers.home

import android.content.Context
import com.crazylegend.common.isNotNull
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.domain.use_cases.home.FormatUpcomingAssigneesUseCase
import com.ralmelor.familydaily.enums.EventDuration
import com.ralmelor.familydaily.model.Event
import com.ralmelor.familydaily.presentation.main.ui.home.TopEventUiState
import com.ralmelor.familydaily.presentation.main.ui.home.isInNext24H
import com.ralmelor.familydaily.presentation.main.ui.home.isInNextHours
import com.ralmelor.familydaily.ui.model.ProfileTabUi
import com.ralmelor.familydaily.utils.time.format
import com.ralmelor.familydaily.data.local.db.entities.list.ListMiniData
import com.ralmelor.familydaily.data.local.db.entities.meal.MealData
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListMini
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import javax.inject.Inject

/**
 * The application context is used only to resolve string resources for titles and timing texts.
 */
class PrepareHomeTopSectionUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val formatUpcomingAssigneesUseCase: FormatUpcomingAssigneesUseCase,
    private val getDurationBreakdown: GetDurationBreakdownUseCase
) {

    /**
     * timeInMillis is the reference instant for the in-progress test and for every remaining or
     * until duration, while the meal filter reads the current time from Calendar directly.
     */
    operator fun invoke(
        events: List<Event>,
        listsData: List<ListMiniData>,
        shoppingsData: List<ShoppingListMini>,
        mealsData: List<MealData>,
        timeInMillis: Long,
        profileTabUi: ProfileTabUi
    ): TopEventUiState {

        // Calendar events keep their own start, end and location but carry no assignees, so their
        // card formats an empty assignee list.
        val eventsTop = events.map { event ->
            TopEvent(
                color = event.color,
                assignees = emptyList(),
                title = event.title,
                dateStart = event.dateStart,
                dateEnd = event.dateEnd,
                location = event.location,
            )
        }

        // A list is kept only when the current profile is among its assignees and it has a date.
        // It then becomes a fixed 30 minute slot, for example a date of 10:00 gives an end of
        // 10:30. The `!!` cannot throw because of the date filter above it.
        val eventsFilteredLists = listsData
            .filter { list -> list.assignees.any { profile -> profile.id == profileTabUi.id } }
            .filter { list -> list.listEntity.date.isNotNull() }
            .filter { listData -> listData.assignees.isNotEmpty() }
            .map { listData ->
                TopEvent(
                    color = "#7C50FD",
                    assignees = listData.assignees,
                    title = listData.listEntity.title,
                    dateStart = listData.listEntity.date!!,
                    dateEnd = listData.listEntity.date + EventDuration.MINUTES_30.millis,
                )
            }

        // Shopping lists follow the same rules as lists: assigned to the current profile, dated,
        // and shown as a 30 minute slot from their date.
        val eventsFilteredShoppingLists = shoppingsData
            .filter { shopping -> shopping.assignees.any { profile -> profile.id == profileTabUi.id } }
            .filter { shopping -> shopping.shoppingListEntity.date.isNotNull() }
            .filter { shopping -> shopping.assignees.isNotEmpty() }
            .map { shoppingMini ->
                TopEvent(
                    color = "#7C50FD",
                    assignees = shoppingMini.assignees,
                    title = shoppingMini.shoppingListEntity.title,
                    dateStart = shoppingMini.shoppingListEntity.date!!,
                    dateEnd = shoppingMini.shoppingListEntity.date + EventDuration.MINUTES_30.millis,
                )
            }

        // Meals need at least one item and a date. Unlike lists, they are not filtered by profile,
        // and they also pass a time window check.
        val eventsFilteredMeals = mealsData
            .filter { meal -> meal.mealItemDatas.isNotEmpty() }
            .filter { meal -> meal.mealEntity.date.isNotNull() }
            .filter { meal ->
                val date = meal.mealEntity.date!!
                val mealTime = meal.mealEntity.mealTime
                // When a meal time is set, it is used for the window check instead of the date.
                if (mealTime != null) {
                    // Upcoming within 24 hours or currently within its 30 minute slot
                    mealTime.isInNext24H() ||
                        Calendar.getInstance().timeInMillis in mealTime..(mealTime + EventDuration.MINUTES_30.millis)
                } else {
                    // Without a meal time the whole day (24 hours) counts
                    date.isInNext24H() ||
                        Calendar.getInstance().timeInMillis in date..(86400000 + date)
                }
            }
            .map {
                val date = it.mealEntity.date
                val mealTime = it.mealEntity.mealTime
                // The start is the meal time when present and otherwise the date, and the end is
                // always 30 minutes later. The title fills the meal type's home text with the
                // recipe titles joined by ", ", and an item without a recipe adds an empty title.
                val dateStart = mealTime ?: date!!
                TopEvent(
                    color = "#7C50FD",
                    assignees = emptyList(),
                    title = context.getString(
                        it.mealEntity.type.homeText,
                        it.mealItemDatas.joinToString(", ") { item -> item.recipeData?.recipeEntity?.title.orEmpty() }
                    ),
                    dateStart = dateStart,
                    dateEnd = dateStart + EventDuration.MINUTES_30.millis,
                )
            }

        // Sorting by start makes first() in the later steps the earliest starting event. sortedBy
        // is stable, so events with the same start keep the order events, lists, shopping lists,
        // meals.
        val allTopEvents =
            (eventsTop + eventsFilteredLists + eventsFilteredShoppingLists + eventsFilteredMeals)
                .sortedBy { it.dateStart }

        // An event counts as in progress when both bounds are inclusive. For example, an event
        // from 10:00 to 10:30 still matches at exactly 10:30.
        val upcomingEvents = allTopEvents.filter { event ->
            (timeInMillis <= event.dateEnd && event.dateStart <= timeInMillis)
        }

        val happening24H = allTopEvents.filter { event -> event.dateStart.isInNextHours(24) }
        val happeningFirst24H = happening24H.firstOrNull()?.dateStart
        // Only events sharing the earliest start within the next 24 hours are kept. If none exist,
        // happeningFirst24H is null and this list is empty.
        val nextEvents = happening24H.filter { it.dateStart == happeningFirst24H }

        return if (upcomingEvents.isNotEmpty()) {

            if (upcomingEvents.size > 1) {

                val dateEnds = upcomingEvents.map { it.dateEnd }.toSet()
                // This is true only when every in-progress event has the same end time.
                val moreThanOneEndsSameTime = dateEnds.size == 1
                val timeEnd = upcomingEvents.first()
                val diff = timeEnd.dateEnd - timeInMillis

                // "Ends in" is shown only if all the events end together and less than 15 minutes
                // remain. For example, two events ending at 10:30 at 10:20 give a diff of 600000,
                // which is below 900000. Otherwise the card shows "happening now" with the count,
                // using the color of the earliest starting event.
                if (moreThanOneEndsSameTime && diff < END_IN_MILLIS) TopEventUiState.Event(
                    title = upcomingEvents.joinToString(TITLE_SEPARATOR) { it.title },
                    color = upcomingEvents.first().color,
                    timing = context.getString(
                        R.string.home_top_section_end_in_multiple,
                        upcomingEvents.size,
                        getDurationBreakdown(diff)
                    )
                )
                else
                    TopEventUiState.Event(
                        title = upcomingEvents.joinToString(TITLE_SEPARATOR) { it.title },
                        color = timeEnd.color,
                        timing = context.getString(
                            R.string.home_top_section_happening_now_multiple, upcomingEvents.size
                        )
                    )
            } else {

                val upcoming = upcomingEvents.first()
                val diff = upcoming.dateEnd - timeInMillis

                // For a single event, more than 15 minutes left shows "happening now". Exactly
                // 900000 ms or less switches to "ends in" with the remaining duration.
                if (diff > END_IN_MILLIS) TopEventUiState.Event(
                    assignees = formatUpcomingAssigneesUseCase(upcoming.assignees),
                    title = upcoming.title,
                    timing = context.getString(R.string.home_top_section_happening_now_single),
                    location = upcoming.location,
                    color = upcoming.color
                )
                else TopEventUiState.Event(
                    assignees = formatUpcomingAssigneesUseCase(upcoming.assignees),
                    title = upcoming.title,
                    timing = context.getString(
                        R.string.home_top_section_end_in_single,
                        getDurationBreakdown(diff)
                    ),
                    location = upcoming.location,
                    color = upcoming.color
                )
            }
        } else {
            if (nextEvents.isNotEmpty()) { // Show 'Next in ...' next 24 hours

                if (nextEvents.size > 1) {
                    // More than one next event -> "Next in X hr(s)"

                    val nextHappeningEarliest = nextEvents
                        .groupBy { it.dateStart }
                        .toSortedMap()
                        .values.first()

                    // The first group of the sorted map holds the events with the earliest start,
                    // and diff is the time from timeInMillis until that start.
                    val diff = nextHappeningEarliest.first().dateStart - timeInMillis

                    TopEventUiState.Event(
                        title = nextHappeningEarliest.joinToString(TITLE_SEPARATOR) { event -> event.title },
                        color = nextHappeningEarliest.first().color,
                        timing = context.getString(
                            R.string.home_top_section_next_in_multiple,
                            nextHappeningEarliest.size,
                            getDurationBreakdown(diff)
                        )
                    )
                } else {
                    // Only one next event -> "Next in X hr(s)"

                    val nextEvent = nextEvents.first()
                    val diff = nextEvent.dateStart - timeInMillis

                    TopEventUiState.Event(
                        assignees = formatUpcomingAssigneesUseCase(nextEvent.assignees),
                        title = nextEvent.title,
                        timing = context.getString(
                            R.string.home_top_section_next_in_single,
                            getDurationBreakdown(diff)
                        ),
                        location = nextEvent.location,
                        color = nextEvent.color
                    )
                }

            } else { // Nothing planned

                // The title is timeInMillis formatted as the full month name, a two-digit day and
                // a four-digit year.
                TopEventUiState.NothingPlanned(
                    title = timeInMillis.format("MMMM dd, yyyy"),
                    profileName = profileTabUi.name,
                )
            }
        }
    }

    companion object {
        private const val TITLE_SEPARATOR = " & "
        /**
         * 15 minutes equals 900000 ms, the threshold between "happening now" and "ends in".
         */
        private const val END_IN_MILLIS = 60000 * 15 // 15 minutes
    }
}
