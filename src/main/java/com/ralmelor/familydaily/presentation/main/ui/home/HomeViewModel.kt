/*
 * Builds the home screen's state: the profile tabs, the selected tab, a one-shot create request,
 * the top event summary and the ordered list of home rows. The rows come from combining a minute
 * tick, sticky notes, events, lists, shopping lists, meals and the tab position, and they are
 * recomputed whenever any of these emits. Each pass looks up the selected tab, filters the data to
 * that tab, and also pushes a fresh top-section state. UI actions change the tab, send an invite
 * response, or set and clear the create request.
 */
package com.ralmelor.familydaily.presentation.main.ui.home

import java.util.Calendar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmelor.familydaily.domain.use_cases.event.UpdateMyEventInviteResponseUseCase
import com.ralmelor.familydaily.domain.use_cases.home.CheckChefTodayUseCase
import com.ralmelor.familydaily.domain.use_cases.home.GetHomeEventDataStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.home.GetHomeMealDataStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.home.GetHomeShoppingsDataStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.home.GetMinuteStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.home.GetStickyNotesDataStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.list.GetHomeListMiniDataStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.profile.GetProfilesTabUiSteamUseCase
import com.ralmelor.familydaily.enums.EventResponse
import com.ralmelor.familydaily.ext.isNotDecline
import com.ralmelor.familydaily.model.stickynotes.StickyNoteExternal
import com.ralmelor.familydaily.presentation.mapppers.home.GetEventInvitesTitleUseCase
import com.ralmelor.familydaily.presentation.mapppers.home.GetUpcomingTitleUseCase
import com.ralmelor.familydaily.presentation.mapppers.home.PrepareEventInvitesSectionUseCase
import com.ralmelor.familydaily.presentation.mapppers.home.PrepareHomeTopSectionUseCase
import com.ralmelor.familydaily.presentation.mapppers.home.PrepareOverduedListsUseCase
import com.ralmelor.familydaily.presentation.mapppers.home.PrepareUpcomingEventsUseCase
import com.ralmelor.familydaily.presentation.mapppers.home.PrepareUpcomingListsUseCase
import com.ralmelor.familydaily.presentation.mapppers.home.PrepareUpcomingMealsUseCase
import com.ralmelor.familydaily.presentation.mapppers.home.PrepareUpcomingShoppingsUseCase
import com.ralmelor.familydaily.presentation.mapppers.home.UpcomingEventUiMapper
import com.ralmelor.familydaily.ui.model.ProfileTabUi
import com.ralmelor.familydaily.ui.model.adapter.Item
import com.ralmelor.familydaily.ui.model.home.ChefTodayUi
import com.ralmelor.familydaily.ui.model.home.StickyNoteUi
import com.ralmelor.familydaily.ui.model.home.UpcomingEventUi
import com.ralmelor.familydaily.ui.model.home.UpcomingUi
import com.ralmelor.familydaily.ui.model.isAll
import com.ralmelor.familydaily.utils.DateUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

// checks whether this timestamp lies within the next 24 hours
fun Long.isInNext24H(): Boolean {
    val next24H = Calendar.getInstance()
    next24H.add(Calendar.DATE, 1)
    val now = Calendar.getInstance().timeInMillis
    // Both bounds are inclusive, so a timestamp equal to now counts. The upper bound is one
    // calendar day from now, not a fixed count of milliseconds.
    return next24H.timeInMillis >= this && now <= this
}

// checks whether this timestamp lies within the next given number of hours
fun Long.isInNextHours(nextHours: Int): Boolean {
    val now = Calendar.getInstance()
    val nextH = Calendar.getInstance()
    nextH.add(Calendar.HOUR, nextHours)
    // With a negative nextHours, the upper bound falls before now, so no timestamp passes.
    return nextH.timeInMillis >= this && now.timeInMillis <= this
}

@HiltViewModel
class HomeViewModel @Inject constructor(
    getProfilesTabsUiSteam: GetProfilesTabUiSteamUseCase,
    getMinuteStream: GetMinuteStreamUseCase,
    getEventsDataStream: GetHomeEventDataStreamUseCase,
    getListsDataStream: GetHomeListMiniDataStreamUseCase,
    getShoppingsDataStream: GetHomeShoppingsDataStreamUseCase,
    getMealDataStream: GetHomeMealDataStreamUseCase,
    getStickyNotesDataStream: GetStickyNotesDataStreamUseCase,
    private val updateMyEventInviteResponse: UpdateMyEventInviteResponseUseCase,
    private val upcomingEventUiMapper: UpcomingEventUiMapper,
    private val prepareEventInvitesSection: PrepareEventInvitesSectionUseCase,
    private val prepareUpcomingEventsUseCase: PrepareUpcomingEventsUseCase,
    private val prepareHomeTopSection: PrepareHomeTopSectionUseCase,
    private val prepareUpcomingLists: PrepareUpcomingListsUseCase,
    private val prepareOverduedLists: PrepareOverduedListsUseCase,
    private val prepareUpcomingShoppings: PrepareUpcomingShoppingsUseCase,
    private val prepareUpcomingMealsUseCase: PrepareUpcomingMealsUseCase,
    private val getEventInvitesTitle: GetEventInvitesTitleUseCase,
    private val getUpcomingTitle: GetUpcomingTitleUseCase,
    private val checkChefTodayUseCase: CheckChefTodayUseCase
) : ViewModel() {

    /**
     * This is an index into profilesTabsState, not a tab id. Index 0, the first tab, is the only
     * tab that can show the chef-today row.
     */
    private val _tabState = MutableStateFlow(0)
    val tabState = _tabState.asStateFlow()

    private val _profilesTabsState = MutableStateFlow<List<ProfileTabUi>>(emptyList())
    val profilesTabsState = _profilesTabsState.asStateFlow()

    init {
        // Mirrors the profile tab stream into a StateFlow so that itemsState can read the current
        // tabs synchronously. The collection lasts until the ViewModel is cleared.
        viewModelScope.launch {
            getProfilesTabsUiSteam.invoke().collect { tabs ->
                _profilesTabsState.update { tabs }
            }
        }
    }

    /**
     * Holds the pending create request, or null when there is none. A StateFlow skips equal
     * values, so the same request set twice without onCreateShown in between is emitted only once.
     */
    private val _createUiState = MutableStateFlow<CreateUiState?>(null)
    val createUiState = _createUiState.asStateFlow()

    /**
     * Starts as NothingPlanned with empty strings and is replaced during each itemsState pass.
     * While nothing collects itemsState, this value does not change.
     */
    private val _topEventUiState =
        MutableStateFlow<TopEventUiState>(TopEventUiState.NothingPlanned("", ""))
    val topEventUiState = _topEventUiState.asStateFlow()

    /**
     * The array form of combine passes values in argument order, so the casts below depend on that
     * order. stateIn starts from an empty list and keeps the upstream running for 5 seconds after
     * the last collector leaves.
     */
    val itemsState: SharedFlow<List<Item>> = combine(
        getMinuteStream.invoke(),
        getStickyNotesDataStream.invoke(),
        getEventsDataStream.invoke(),
        getListsDataStream.invoke(),
        getShoppingsDataStream.invoke(),
        getMealDataStream.invoke(),
        _tabState
    ) { values ->
        val currentDateValue = values[0] as Long
        val stickyNotes = values[1] as List<StickyNoteExternal>
        // element types are fixed by the use cases these lists are handed to
        val events = values[2] as List<Nothing>
        val lists = values[3] as List<Nothing>
        val shoppings = values[4] as List<Nothing>
        val meals = values[5] as List<Nothing>
        val tabPosition = values[6] as Int

        val items = mutableListOf<Item>()

        // The tab list is read here, not combined, so a change to the tabs alone does not rerun
        // this block. Until the tabs arrive, or if the position is out of range, the home list is
        // empty.
        val tab =
            _profilesTabsState.value.getOrNull(tabPosition) ?: return@combine emptyList()

        // chef today
        val chefDay = checkChefTodayUseCase.invoke(meals)
        if (chefDay > 0 && tabPosition == 0) {
            items.add(ChefTodayUi(chefDay))
        }

        // event invites
        val horizontalEventInvitesUi =
            prepareEventInvitesSection.invoke(tab.id, events, currentDateValue)
        val fullNotDeclinedEvents =
            prepareUpcomingEventsUseCase.invoke(tab.id, events, currentDateValue)
                // filter out decline response
                .filter { event ->
                    if (!tab.isAll()) {
                        // On a specific member's tab, an event is kept unless that member's
                        // response for the current time is a decline. An event with no matching
                        // member or no response is kept. When tab.isAll() is true, every event is
                        // kept.
                        event.people.find { it.id == tab.id }?.getResponseForDate(currentDateValue)
                            ?.isNotDecline()
                            ?: true
                    } else {
                        true
                    }
                }

        // The filtered events feed both the upcoming rows and the top section, so an event dropped
        // above appears in neither.
        val upcomingEvents = upcomingEventUiMapper.transform(fullNotDeclinedEvents, tab.id)
        val upcomingLists = prepareUpcomingLists.invoke(lists, tab.id)
        val upcomingShoppings = prepareUpcomingShoppings.invoke(shoppings, tab.id)
        val upcomingMeals = prepareUpcomingMealsUseCase.invoke(meals)

        val newItemsState = prepareHomeTopSection.invoke(
            fullNotDeclinedEvents,
            lists,
            shoppings,
            meals,
            currentDateValue,
            profileTabUi = tab
        )

        // The top section is set inside the combine so it comes from the same data as the rows.
        _topEventUiState.update { newItemsState }

        // Event invites
        horizontalEventInvitesUi?.items?.let { invites ->
            if (invites.isNotEmpty()) {
                // The title is built from the invite count and goes before the invites row. Both
                // are skipped when the section is null or has no invites.
                items.add(getEventInvitesTitle.invoke(invites.size))
                items.add(horizontalEventInvitesUi)
            }
        }

        // Upcoming
        val upcoming: MutableList<UpcomingUi> = mutableListOf(
            *upcomingEvents.toTypedArray(),
            *upcomingLists.toTypedArray(),
            *upcomingShoppings.toTypedArray(),
            *upcomingMeals.toTypedArray()
        )

        // Sorting the items by start dateStart and keeping all-day events at the top
        val sortedList = mutableListOf<UpcomingUi>()
        val groupedByDateTechnical = upcoming.groupBy { DateUtils.getTechnicalDate(it.dateStart) }

        // Days are visited in the natural order of the DateUtils.getTechnicalDate keys. Within a
        // day, all-day events come first in their incoming order, then the other rows by
        // dateStart. Example: a day with a 9:00 meal, an all-day event and an 8:00 event gives the
        // all-day event, then the 8:00 event, then the 9:00 meal.
        groupedByDateTechnical.keys.sorted().forEach { technicalDate ->
            val itemsForDate = groupedByDateTechnical[technicalDate] ?: emptyList()

            // Separating all-day events from the rest
            val allDayEvents = itemsForDate.filterIsInstance<UpcomingEventUi>().filter { it.allDay }
            val otherItems = itemsForDate.filter { it !in allDayEvents }

            // Sorting other items by their start Date
            val sortedOtherItems = otherItems.sortedBy { it.dateStart }

            // Adding sorted all-day events first, followed by other items sorted by start dateStart
            sortedList.addAll(allDayEvents + sortedOtherItems)
        }

        // Now `sortedList` is grouped by logical day, with all-day events on top and other events sorted by dateStart
        if (sortedList.isNotEmpty()) {
            // The upcoming title is built from the whole tab and added only when at least one
            // upcoming row exists.
            items.add(getUpcomingTitle.invoke(tab))
            items.addAll(sortedList)
        }

        // Sticky Notes
        items.addAll(stickyNotes
            .map { stickyNote ->
                if (!stickyNote.shared) {
                    // An unshared note shows only when the tab id is "all" or the note's creator
                    // matches the tab id; shared notes pass on every tab. For example, an unshared
                    // note created by one member is dropped on another member's tab.
                    if (tab.id != "all") {
                        if (stickyNote.createdBy != tab.id) {
                            return@map null
                        }
                    }
                }

                StickyNoteUi(stickyNote.id, stickyNote.title, stickyNote.shared)
            }.filterNotNull())

        // Lists
        items.addAll(prepareOverduedLists.invoke(lists, tab.id))

        // Final row order: chef today, the invites title and invites, the upcoming title and
        // upcoming rows, sticky notes, then overdue lists.
        items
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        emptyList()
    )

    fun switchTab(position: Int) {
        // A new position reruns the combine block with the tab at that index.
        _tabState.update { position }
    }

    fun onEventInviteResponseChanged(id: String, eventResponse: EventResponse) {
        viewModelScope.launch {
            updateMyEventInviteResponse.invoke(id, eventResponse)
        }
    }

    /**
     * Each create call sets a request for the observing screen. onCreateShown must follow, or a
     * repeat of the same request is not emitted.
     */
    fun createEvent() {
        _createUiState.update { CreateUiState.Event }
    }

    fun createList() {
        _createUiState.update { CreateUiState.List }
    }

    fun createShopping() {
        _createUiState.update { CreateUiState.ShoppingList }
    }

    fun createMealPlan() {
        _createUiState.update { CreateUiState.MealPlan }
    }

    fun onCreateShown() {
        // Clearing to null lets a later request equal to the last one reach collectors again.
        _createUiState.update { null }
    }

    companion object {
        /**
         * Date pattern with the full month name, a two-digit day and a four-digit year.
         */
        const val HOME_EVENT_DATE_FORMAT = "MMMM dd, yyyy"
    }
}
