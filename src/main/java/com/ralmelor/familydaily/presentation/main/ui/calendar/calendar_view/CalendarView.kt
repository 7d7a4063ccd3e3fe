/*
 * Builds a day-grid calendar inside a ConstraintLayout: vertical dividers split it into day
 * columns, 25 labelled hour dividers split it into hour rows, a clickable cell fills each
 * column-hour box, and each event becomes a MaterialButton tied to the hour dividers with
 * minute-based margins. Events that overlap, directly or through a run of overlaps, are grouped
 * and laid side by side in a horizontal spread chain, while lone events fill their column.
 * Construction reads attributes, then builds dividers, hours, cells and timeline in that order,
 * because each step connects to views made by the earlier ones. Assigning days wipes and rebuilds
 * the grid before drawing, setting date moves a current-time line refreshed by a coroutine, and
 * pinch gestures rescale the hour spacing, carrying cells and events along.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view

import com.ralmelor.familydaily.ext.isNone
import com.crazylegend.datetime.currentCalendar
import com.ralmelor.familydaily.enums.EventDuration
import com.ralmelor.familydaily.enums.EventResponse
import com.ralmelor.familydaily.ext.copy
import com.ralmelor.familydaily.model.getCustomColorsList
import com.ralmelor.familydaily.utils.randomId
import com.thedeanda.lorem.LoremIpsum
import java.util.Calendar
import kotlin.random.Random
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.LEFT
import androidx.constraintlayout.widget.ConstraintSet.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.RIGHT
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import com.crazylegend.common.getTAG
import com.crazylegend.context.isDarkTheme
import com.crazylegend.datetime.getCurrentCalendar
import com.crazylegend.numbers.forEach
import com.crazylegend.numbers.isOdd
import com.crazylegend.view.dp
import com.crazylegend.view.getLocationOnScreen
import com.crazylegend.view.gone
import com.crazylegend.view.paddingHorizontal
import com.crazylegend.view.paddingVertical
import com.crazylegend.view.removeSelf
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.google.android.material.button.MaterialButton
import com.google.android.material.divider.MaterialDivider
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.ext.addDate
import com.ralmelor.familydaily.ext.dp
import com.ralmelor.familydaily.ext.format
import com.ralmelor.familydaily.ext.hourOfDay
import com.ralmelor.familydaily.ext.minute
import com.ralmelor.familydaily.ext.sp
import com.ralmelor.familydaily.ext.isToday
import com.ralmelor.familydaily.ext.toCalendar
import com.ralmelor.familydaily.ui.model.ProfileUi
import com.ralmelor.familydaily.utils.TimeObserver
import com.ralmelor.familydaily.utils.textColor
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private fun generateEvents(count: Int): List<CalendarItemUi> {
    return List(count) { randomEvents() }.toList()
}

/**
 * Two items overlap when either one's start lies in the other's span (start inclusive, end
 * exclusive) or either one's end lies in it (start exclusive, end inclusive). Items that only
 * touch do not count: 10:00–10:30 against 10:30–11:00 fails all four tests, since 10:30 is left
 * out of both the until and the from range.
 */
fun CalendarItemUi.isIntersects(other: CalendarItemUi): Boolean {
    return dateStart in other.dateStart until other.dateEnd ||
        dateEnd in (other.dateStart from other.dateEnd) ||
        other.dateStart in dateStart until dateEnd ||
        other.dateEnd in (dateStart from dateEnd)
}

// Range from the receiver (exclusive) up to [to] (inclusive)
internal infix fun Long.from(to: Long): LongRange {
    // Long.MIN_VALUE is the only value of to that meets this test; otherwise 5 from 8 gives 6..8,
    // and 8 from 8 gives the empty 9..8.
    if (to <= Long.MIN_VALUE) return LongRange.EMPTY
    return LongRange(this + 1, to)
}

/**
 * Builds one sample CalendarEventUi on the current day: the start hour is 0–23 and the start
 * minute is a random EventDuration's minutes, and the end adds 0–4 hours and another random
 * EventDuration's minutes, with Calendar carrying past midnight.
 */
private fun randomEvents(): CalendarItemUi {
    val currentCal = currentCalendar
    currentCal.set(Calendar.HOUR_OF_DAY, Random.nextInt(24))
    currentCal.set(Calendar.MINUTE, EventDuration.values().random().minutes)
    val increment = currentCal.copy()
    increment.add(Calendar.HOUR_OF_DAY, Random.nextInt(5))
    increment.add(Calendar.MINUTE, EventDuration.values().random().minutes)

    return CalendarEventUi(
        id = randomId(),
        title = LoremIpsum.getInstance().getTitle(1, 3).toString(),
        color = getCustomColorsList().random().hex,
        dateStart = currentCal.timeInMillis,
        dateEnd = increment.timeInMillis,
        eventResponse = EventResponse.values().random(),
    )
}

/**
 * Throws for lists with fewer than two items. In initVerticalDividers it is read right after a
 * divider is appended, so it returns the divider before that one.
 */
internal fun <T> List<T>.penultimate() = this[size - 2]

internal fun <T> List<T>.penultimateIndex() = size - 2

/**
 * Takes the AttributeSet so initAttrs can read the display mode before setup builds the grid.
 */
class CalendarView(context: Context, private val attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Read from attribute index 1; when true, initVerticalDividers tints every odd-indexed column.
     */
    private var colorOddColumn: Boolean = false
    /**
     * Day of the first column; a cell click in column n reports this day shifted by n, except in
     * mode 1. Each assignment re-evaluates isToday and restarts the timeline, so timeline must
     * already exist, which construction ensures.
     */
    var date: Long = 0
        set(value) {
            field = value
            updateTimeline()
        }

    private val isToday: Boolean
        get() = date.toCalendar().isToday()

    private var mScaleDetector: ScaleGestureDetector? = null

    private var onEmptyClick: ((Long) -> Unit)? = null
    private var onEventClick: ((CalendarItemUi) -> Unit)? = null
    private var onScaleListener: ((Boolean) -> Unit)? = null
    lateinit var timeline: MaterialDivider
    /**
     * Parent job of uiScope; the scope runs on the main thread because the timeline coroutine
     * applies constraints to views.
     */
    private var job: CompletableJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + job)
    /**
     * Current timeline coroutine, cancelled whenever the timeline restarts and on detach, so only
     * one moves the line.
     */
    private var timelineJob: Job? = null

    /**
     * Ordered left to right (outer left, inner dividers, outer right), so column i lies between
     * entries i and i+1 and there are size minus one columns.
     */
    internal val verticalDividers: MutableList<View> = mutableListOf()
    /**
     * 25 hour dividers for hours 0 through 24; hour h occupies the band between entries h and h+1.
     */
    internal val hoursView = mutableListOf<View>()
    private val hoursTextView = mutableListOf<View>()

    /**
     * Event buttons keyed by item id; an item with a repeated id replaces the earlier button in
     * the map.
     */
    private val eventViews: HashMap<String, MaterialButton> = hashMapOf()

    /**
     * Pinch zoom multiplier, kept between 1 and 5 by ScaleListener.
     */
    private var mScaleFactor = 1f
    /**
     * Vertical distance per hour at scale 1; hour dividers sit at multiples of it.
     */
    private var defaultScale = 48.dp

    /**
     * Display mode from attribute index 0, default 2: 0 gives one column, 1 gives daysCount
     * columns (at most 7), 2 gives three and 3 gives seven.
     */
    private var calendarDayView = 2
    /**
     * Only read in mode 1; changed through setDaysCount.
     */
    private var daysCount = 1

    //data
    var days: List<CalendarDayUi> = listOf()
        set(value) {
            // clear runs before the field changes, so it empties the events of the previous day
            // objects; a new list that reuses those objects is then drawn without events.
            clear()
            field = value
            // Needs one column per day: updateUi indexes verticalDividers by day position, so more
            // days than columns throws.
            updateUi()
        }

    var profiles: List<ProfileUi> = listOf()

    /**
     * initAttrs comes first because setup and its helpers read calendarDayView and colorOddColumn.
     */
    init {
        initAttrs()
        setup()
    }

    /**
     * Builds vertical dividers before hours, since hour dividers attach to the first and last
     * vertical divider, and both before the click cells that sit between them; the scale detector
     * is attached last.
     */
    private fun setup() {
        updateBackgroundColor()
        initVerticalDividers()
        initHours()
        initClicks()
        initTimeline()

        mScaleDetector = ScaleGestureDetector(context, ScaleListener())

        // Shadows the field: mode 1 takes the field's value, and the other modes take a fixed
        // count equal to their column count.
        val daysCount = when (calendarDayView) {
            0 -> 1
            1 -> this.daysCount
            2 -> 3
            3 -> 7
            else -> 1
        }

        // Assigning days runs the setter, which calls clear and rebuilds the whole grid once more
        // before drawing the empty days.
        days = (0 until daysCount).map {
            CalendarDayUi(events = emptyList())
        }
    }

    /**
     * Adds one clickable cell per column and hour, 24 rows times the column count, each boxed by
     * the two column dividers and two hour dividers around it; both loops stop one short of the
     * last index because each box needs a following divider.
     */
    private fun initClicks() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        verticalDividers.forEachIndexed { vindex, vertical ->
            if (vindex < verticalDividers.lastIndex) {
                hoursView.forEachIndexed { hindex, hv ->
                    if (hindex < hoursView.lastIndex) {
                        val borders = getBorders(vindex, hindex)
                        val clickArea = View(context).also {
                            it.id = View.generateViewId()
                            val outValue = TypedValue()
                            // Resolves the theme's selectableItemBackground so the cell shows the
                            // platform touch feedback.
                            it.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                            it.setBackgroundResource(outValue.resourceId)
                            it.layoutParams = LayoutParams(0, 0)
                            it.setOnClickListener {
                                // Reports the cell's start time: date shifted by the column index
                                // (by 0 in mode 1, so every column maps to date), the hour set to
                                // the row, and minutes, seconds and milliseconds cleared. Column
                                // 2, row 14 gives date plus 2 at 14:00:00.000.
                                val calendar = addDate(date.toCalendar(), if (calendarDayView == 1) 0 else vindex)
                                calendar.set(Calendar.HOUR_OF_DAY, hindex)
                                calendar.set(Calendar.MINUTE, 0)
                                calendar.set(Calendar.SECOND, 0)
                                calendar.set(Calendar.MILLISECOND, 0)
                                onEmptyClick?.invoke(calendar.timeInMillis)
                            }
                        }

                        // The set was cloned before these views existed, but connect records
                        // constraints by id, so the single applyTo after the loops covers every
                        // new cell.
                        addView(clickArea)

                        constraintSet.connect(clickArea.id, START, borders.first.id, END)
                        constraintSet.connect(clickArea.id, TOP, borders.second.id, BOTTOM)

                        constraintSet.connect(clickArea.id, END, borders.third.id, START)
                        constraintSet.connect(clickArea.id, BOTTOM, borders.forth.id, TOP)
                        constraintSet.constrainWidth(clickArea.id, MATCH_CONSTRAINT)
                        constraintSet.constrainHeight(clickArea.id, MATCH_CONSTRAINT)
                    }
                }
            }
        }

        constraintSet.applyTo(this)
    }

    /**
     * Shows the line only when date is today and restarts its coroutine; on each emission of
     * TimeObserver().everyMinute() the line is placed between hour dividers h and h+1 with a
     * vertical bias equal to the fraction of the hour.
     */
    private fun updateTimeline() {
        timeline.visibleIfTrueGoneOtherwise(isToday)
        timelineJob?.cancel()
        timelineJob = uiScope.launch {
            // The job is replaced even when the day is not today, so the previous one is still
            // cancelled and nothing new runs.
            if (!isToday) return@launch
            TimeObserver().everyMinute().collect {
                val h = getCurrentCalendar().get(Calendar.HOUR_OF_DAY)
                val m = getCurrentCalendar().get(Calendar.MINUTE) / 60f
                // h is at most 23, so h+1 reaches at most the last of the 25 dividers. At 14:45
                // the line sits between dividers 14 and 15 with bias 0.75, three quarters of the
                // way down.
                val hv = hoursView[h]
                val hv2 = hoursView[h + 1]
                val constraintSet = ConstraintSet()

                constraintSet.constrainWidth(timeline.id, MATCH_CONSTRAINT)
                constraintSet.constrainHeight(timeline.id, 2.dp)

                constraintSet.connect(timeline.id, START, hv.id, START)
                constraintSet.connect(timeline.id, END, verticalDividers.last().id, END)
                constraintSet.connect(timeline.id, TOP, hv.id, BOTTOM)
                constraintSet.connect(timeline.id, BOTTOM, hv2.id, TOP)
                constraintSet.setVerticalBias(timeline.id, m)
                constraintSet.applyTo(this@CalendarView)
            }
        }
    }

    /**
     * Draws day n's events in column n; eventViews is not emptied between days, so each
     * drawDayEvents call also re-adds the buttons of earlier days.
     */
    private fun updateUi() {
        days.forEachIndexed { index, day ->
            val borders = getDayEventBorders(index)
            drawDayEvents(day.events, borders)
        }
    }

    private fun getDayEventBorders(index: Int): Pair<View, View> {
        return verticalDividers[index] to verticalDividers[index + 1]
    }

    /**
     * Returns the left, top, right and bottom neighbours of a grid cell, which initClicks reads as
     * first, second, third and forth.
     */
    private fun getBorders(vertical: Int, horizontal: Int): Quadruple<View, View, View, View> {
        return Quadruple(verticalDividers[vertical], hoursView[horizontal], verticalDividers[vertical + 1], hoursView[horizontal + 1])
    }

    /**
     * True when the item ends on a different calendar day than it starts; the year is compared
     * too, since day-of-year alone repeats across years.
     */
    private fun endsAfterStartDay(item: CalendarItemUi): Boolean {
        val start = item.dateStart.toCalendar()
        val end = item.dateEnd.toCalendar()
        return end.get(Calendar.YEAR) != start.get(Calendar.YEAR) ||
            end.get(Calendar.DAY_OF_YEAR) != start.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Creates a button per event, then positions it: the top is anchored below the divider of the
     * start hour with a margin of the start minute's share of 48dp, and the bottom above the
     * divider after the end hour with the remaining minutes as margin. Overlap groups of one fill
     * the column, and larger groups share it through a spread chain.
     */
    private fun drawDayEvents(events: List<CalendarItemUi>, borders: Pair<View, View>) {
        events.sortedBy { it.dateStart }.forEach {
            val item = eventView(it)
            eventViews[it.id] = item
        }

        // Each button is detached before addView, because adding a view that still has a parent
        // throws; this also covers the buttons of days drawn earlier.
        eventViews.forEach {
            it.value.removeSelf()
            addView(it.value)
        }

        // Groups linked by overlap; the log line lists each group's titles.
        val chains = prepareChains(events)
        chains.forEach { Log.d(getTAG(), it.joinToString { it.title }) }

        val singles = chains.filter { it.size == 1 }.flatten()
        val multiple = chains.filter { it.size > 1 }

        val constraintSet = ConstraintSet()
        constraintSet.clone(this)

        singles.forEach {
            val hourStart = it.dateStart.hourOfDay
            // An item running past midnight is clipped at the end of its start day: hour 23 with
            // minEnd 60 gives a bottom margin of 0 against divider 24.
            val hourEnd = if (endsAfterStartDay(it)) 23 else it.dateEnd.hourOfDay

            val minStart = it.dateStart.minute
            val minEnd = if (endsAfterStartDay(it)) 60 else it.dateEnd.minute

            val v1 = hoursView[hourStart]
            val v2 = hoursView[hourEnd + 1]

            eventViews[it.id]?.let { v ->
                constraintSet.constrainDefaultWidth(v.id, 0)
                constraintSet.constrainDefaultHeight(v.id, 0)

                constraintSet.connect(v.id, START, borders.first.id, START)
                // Worked example: 9:15 to 10:40 anchors the top 12dp (48 × 15/60) below divider 9
                // and the bottom 16dp (48 × 20/60) above divider 11.
                constraintSet.connect(v.id, TOP, v1.id, BOTTOM, 48.dp * minStart / 60)

                constraintSet.connect(v.id, END, borders.second.id, END)
                constraintSet.connect(v.id, BOTTOM, v2.id, TOP, 48.dp * (60 - minEnd) / 60)
            }
        }

        // Vertical placement is the same as for single events; horizontally the group becomes one
        // spread chain from the left to the right column border, and MATCH_CONSTRAINT widths let
        // the members share the column equally.
        multiple.forEach { chain ->
            val chainIds = chain.mapNotNull { eventViews[it.id]?.id }

            if (chainIds.isNotEmpty()) {
                chain.forEach {
                    val hourStart = it.dateStart.hourOfDay
                    val hourEnd = if (endsAfterStartDay(it)) 23 else it.dateEnd.hourOfDay
                    val minStart = it.dateStart.minute
                    val minEnd = if (endsAfterStartDay(it)) 60 else it.dateEnd.minute

                    val v1 = hoursView[hourStart]
                    val v2 = hoursView[hourEnd + 1]

                    eventViews[it.id]?.let { v ->
                        constraintSet.constrainDefaultWidth(v.id, 0)
                        constraintSet.constrainDefaultHeight(v.id, 0)
                        constraintSet.connect(v.id, TOP, v1.id, BOTTOM, 48.dp * minStart / 60)
                        constraintSet.connect(v.id, BOTTOM, v2.id, TOP, 48.dp * (60 - minEnd) / 60)
                    }
                }

                constraintSet.createHorizontalChain(
                        borders.first.id, LEFT, borders.second.id, RIGHT, chainIds.toIntArray(), null,
                        ConstraintSet.CHAIN_SPREAD
                )

                chain.forEach {
                    val view = eventViews[it.id]

                    view?.let { v ->
                        v.id.let {
                            constraintSet.constrainWidth(it, MATCH_CONSTRAINT)
                            constraintSet.constrainHeight(it, MATCH_CONSTRAINT)
                        }
                    }
                }
            }
        }

        constraintSet.applyTo(this)

        // Runs after applyTo: every member but the first gets a 2dp start margin as a gap, and
        // reassigning layoutParams makes the view request a layout with the new margin.
        multiple.forEach { chain ->
            chain.forEachIndexed { index, it ->
                eventViews[it.id]?.apply {
                    (layoutParams as LayoutParams).setMargins(if (index > 0) 2.dp else 0, 0, 0, 0)
                    layoutParams = layoutParams
                }
            }
        }
    }

    fun List<CalendarItemUi>.ids() = map { it.id }

    /**
     * Maps each event id to the other events it overlaps, then for each id not yet placed collects
     * its whole linked group, so overlap carries through intermediates: 9–10, 9:30–11 and 10:30–12
     * form one group of three though the first and last never meet. Each group is sorted by start,
     * while the order of the groups follows HashMap iteration. No events gives an empty list.
     */
    private fun prepareChains(events: List<CalendarItemUi>): List<List<CalendarItemUi>> {
        val intersects: HashMap<String, List<CalendarItemUi>> = hashMapOf()

        events.forEach { event ->
            intersects[event.id] = events.filter { it.id != event.id }.filter { event.isIntersects(it) }
        }

        val list = mutableListOf<List<CalendarItemUi>>()

        intersects.forEach { (t, _) ->
            val b = list.any { it.any { it.id == t } }

            if (!b) {
                // distinctBy removes the repeats that getIntersectedEvents produces.
                val events = getIntersectedEvents(t, mutableListOf(), intersects).distinctBy { it.id }
                list.add(events)
            }
        }

        return list.filter { it.isNotEmpty() }.map { it.sortedBy { it.dateStart } }
    }

    /**
     * Depth-first walk over the overlap map that appends each reached event to the shared chain;
     * because the returned chain is also appended to itself, entries repeat. Each event is looked
     * up in days through getEvent, and the !! throws if the id is absent there.
     */
    private fun getIntersectedEvents(item: String, chain: MutableList<CalendarItemUi>, intersects: HashMap<String, List<CalendarItemUi>>): MutableList<CalendarItemUi> {
        val event = getEvent(item)!!
        chain.add(event)

        intersects[item].orEmpty().forEach {
            if (!chain.ids().contains(it.id)) {
                chain.addAll(getIntersectedEvents(it.id, chain, intersects))
            }
        }

        return chain
    }

    /**
     * Linear search across all days' events, returning the first with the id, or null.
     */
    private fun getEvent(id: String): CalendarItemUi? {
        return days.flatMap {
            it.events
        }.find {
            it.id == id
        }
    }

    /**
     * Setting applies the color resource at once; clear reapplies the current value when
     * rebuilding.
     */
    var background = R.color.calendar_background_color
        set(value) {
            field = value
            setBackgroundResource(field)
        }

    private fun updateBackgroundColor() {
        setBackgroundResource(background)
    }

    /**
     * Reads the mode (index 0, default 2) and the odd-column tint (index 1, default false) from
     * the styleable, then recycles the TypedArray as the platform requires.
     */
    private fun initAttrs() {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CalendarDayViewStyleable)
        calendarDayView = typedArray.getInt(0, 2)
        colorOddColumn = typedArray.getBoolean(1, false)
        typedArray.recycle()
    }

    /**
     * Creates the current-time line hidden; its elevation lifts it above siblings with lower
     * elevation, and the null outline provider stops that elevation from casting a shadow.
     */
    private fun initTimeline() {
        timeline = MaterialDivider(context).apply {
            id = View.generateViewId()
            setBackgroundColor(ContextCompat.getColor(context, R.color.brand_primary))
            layoutParams = LayoutParams(0, 0)
            elevation = 24.dp.toFloat()
            outlineProvider = null
        }

        addView(timeline)
        timeline.gone()
    }

    /**
     * Replaces the hour dividers and labels: each of the 25 rows (0 to 24) gets a divider spanning
     * from the first to the last vertical divider and a label centred on it, so verticalDividers
     * must already be built.
     */
    private fun initHours() {
        hoursView.forEach {
            removeView(it)
        }

        hoursTextView.forEach {
            removeView(it)
        }

        hoursView.clear()

        (0..24).forEach { index ->
            val divider = MaterialDivider(context).apply {
                id = View.generateViewId()
                setDividerColor(ContextCompat.getColor(context, if (context.isDarkTheme()) R.color.secondary_black else R.color.light_gray_3))
                layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)
            }

            addView(divider)
            hoursView.add(divider)

            val textView = TextView(getContext()).apply {
                id = View.generateViewId()
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                textSize = 9.sp
                setTextColor(context.getColor(if (context.isDarkTheme()) R.color.light_gray_4 else R.color.tertiary_black))
                textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                val currentCalendar = getCurrentCalendar().apply {
                    set(Calendar.HOUR_OF_DAY, index)
                    set(Calendar.MINUTE, 0)
                }

                typeface = Typeface.create(null, 300, false)
                // For index 24, setting HOUR_OF_DAY on the lenient Calendar rolls over to hour 0
                // of the next day.
                text = currentCalendar.format("ha")
            }

            addView(textView)
            hoursTextView.add(textView)

            // Each row clones, connects and applies its own set, so the next row's clone already
            // holds this row's constraints.
            val constraintSet = ConstraintSet()
            constraintSet.clone(this)

            constraintSet.constrainDefaultWidth(divider.id, MATCH_CONSTRAINT)

            constraintSet.constrainDefaultHeight(divider.id, 0.5.dp.toInt())
            constraintSet.connect(divider.id, START, verticalDividers.first().id, START)
            // Divider 0 sits 8dp from the top and divider n at n × defaultScale, so the first hour
            // is 40dp tall and the rest 48dp; ScaleListener later overrides these margins.
            constraintSet.connect(divider.id, TOP, PARENT_ID, TOP, if (index == 0) 8.dp else (defaultScale * index))
            constraintSet.connect(divider.id, END, verticalDividers.last().id, END)

            // Tying top and bottom to the same divider centres the label vertically on the line.
            constraintSet.connect(textView.id, TOP, divider.id, TOP)
            constraintSet.connect(textView.id, BOTTOM, divider.id, BOTTOM)

            // The label ends 6dp before the hour divider's start, which is aligned with the left
            // vertical divider, so labels fill the gutter on the left.
            constraintSet.connect(textView.id, START, PARENT_ID, START, 12.dp)
            constraintSet.connect(textView.id, END, divider.id, START, 6.dp)
            constraintSet.applyTo(this)
        }
    }

    /**
     * Rebuilds the column borders: the outer pair sits 46dp from the start, leaving room for hour
     * labels, and 16dp from the end, and the mode decides how many inner dividers go between them.
     */
    private fun initVerticalDividers() {
        verticalDividers.forEach {
            removeView(it)
        }

        verticalDividers.clear()

        val verticalDividerWidth = if (calendarDayView == 0) 1.dp else 1.dp

        val left = createVerticalDivider(verticalDividerWidth)
        val right = createVerticalDivider(verticalDividerWidth)

        addView(left)
        addView(right)

        // left goes in first and right only after the inner loop, so the list stays ordered left
        // to right and penultimate inside the loop is the previous divider.
        verticalDividers.add(left)

        val constraintSet = ConstraintSet()
        constraintSet.clone(this)

        constraintSet.connect(left.id, START, PARENT_ID, START, 46.dp)
        constraintSet.connect(left.id, TOP, PARENT_ID, TOP)
        constraintSet.connect(left.id, BOTTOM, PARENT_ID, BOTTOM)
        constraintSet.constrainDefaultWidth(left.id, 0.5.dp.toInt())
        constraintSet.constrainDefaultHeight(left.id, MATCH_CONSTRAINT)

        constraintSet.connect(right.id, END, PARENT_ID, END, 16.dp)
        constraintSet.connect(right.id, TOP, PARENT_ID, TOP)
        constraintSet.connect(right.id, BOTTOM, PARENT_ID, BOTTOM)
        constraintSet.constrainDefaultWidth(right.id, 0.5.dp.toInt())
        constraintSet.constrainDefaultHeight(right.id, MATCH_CONSTRAINT)

        // Number of inner dividers between the outer left and right ones
        val innerCount = when (calendarDayView) {
            0 -> 0
            1 -> if (daysCount > 6) 6 else daysCount - 1
            2 -> 2
            3 -> 6
            else -> 0
        }

        // Each inner divider is constrained from the previous divider's start to the right
        // border's end; from the second one on, the previous divider's end is re-attached to the
        // new divider's start, linking the dividers one after another.
        innerCount.forEach { index ->
            val vertical = ImageView(getContext()).apply {
                id = ConstraintLayout.generateViewId()

                setBackgroundResource(if (context.isDarkTheme()) R.color.secondary_black else R.color.light_gray_3)

                layoutParams = LayoutParams(0, 0)
            }

            addView(vertical)

            verticalDividers.add(vertical)

            val lastVertical = verticalDividers.penultimate()

            constraintSet.connect(vertical.id, START, lastVertical.id, START)
            constraintSet.connect(vertical.id, END, right.id, END)
            constraintSet.connect(vertical.id, TOP, PARENT_ID, TOP)
            constraintSet.connect(vertical.id, BOTTOM, PARENT_ID, BOTTOM)
            constraintSet.constrainWidth(vertical.id, 1.dp)
            constraintSet.constrainHeight(vertical.id, 0)

            if (index > 0) {
                constraintSet.connect(lastVertical.id, END, vertical.id, START)
            }
        }

        verticalDividers.add(right)

        // Adds a tint behind every odd-indexed column, the area between divider index and index+1:
        // with seven columns, that is columns 1, 3 and 5.
        if (colorOddColumn) {
            verticalDividers.forEachIndexed { index, item ->
                if (index < verticalDividers.lastIndex) {
                    if (index.isOdd) {
                        val odd = ImageView(getContext()).apply {
                            id = ConstraintLayout.generateViewId()
                            setBackgroundResource(R.color.light_pale_purple)
                            layoutParams = LayoutParams(0, 0)
                        }

                        addView(odd)

                        constraintSet.connect(odd.id, START, item.id, END)
                        constraintSet.connect(odd.id, END, verticalDividers[index + 1].id, START)
                        constraintSet.connect(odd.id, TOP, PARENT_ID, TOP)
                        constraintSet.connect(odd.id, BOTTOM, PARENT_ID, BOTTOM)
                        constraintSet.constrainWidth(odd.id, MATCH_CONSTRAINT)
                        constraintSet.constrainHeight(odd.id, MATCH_CONSTRAINT)
                    }
                }
            }
        }

        constraintSet.applyTo(this)
    }

    /**
     * Outer border whose height comes from its top and bottom constraints; initVerticalDividers
     * sets its default width to 0.5dp.
     */
    private fun createVerticalDivider(verticalDividerWidth: Int = 1.dp) = ImageView(getContext()).apply {
        id = ConstraintLayout.generateViewId()
        setBackgroundResource(if (context.isDarkTheme()) R.color.secondary_black else R.color.light_gray_3)
        layoutParams = LayoutParams(verticalDividerWidth, LayoutParams.MATCH_CONSTRAINT)
    }

    /**
     * Builds the button for one item: background tint from its color string (Color.parseColor
     * throws on a string it cannot parse), text and icon tint from textColor of that color, and a
     * click that passes the item to onEventClick.
     */
    private fun eventView(event: CalendarItemUi): MaterialButton {
        return MaterialButton(getContext()).apply {
            id = View.generateViewId()
            layoutParams = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.MATCH_CONSTRAINT)
            paddingHorizontal = 4.dp
            paddingVertical = 0.dp

            val color = Color.parseColor(event.color)

            backgroundTintList = ColorStateList.valueOf(color)
            text = event.title

            setTextColor(ContextCompat.getColor(context, color.textColor()))

            typeface = Typeface.create(null, 500, false)

            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            gravity = Gravity.START

            textSize = 12.sp

            strokeWidth = 0.5.dp.toInt()
            strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.light_gray_4))
            // Removing the state list animator drops the pressed elevation animation, so buttons
            // stay flat.
            setStateListAnimator(null)

            cornerRadius = 2.dp
            ellipsize = TextUtils.TruncateAt.END

            setOnClickListener {
                onEventClick?.invoke(event)
            }

            event.icon?.let {
                setIconResource(it)
            }

            iconTint = ColorStateList.valueOf(ContextCompat.getColor(context, color.textColor()))
            iconSize = 16.dp

            // Meeting responses restyle the button: a maybe response keeps the default look, a
            // decline strikes the title through, and a none response turns it into an outline in
            // the event color on a theme background; any other response keeps the default.
            if (event is CalendarEventUi) {
                if (!event.eventResponse.isMaybe) {
                    if (event.eventResponse.isDecline) {
                        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    } else if (event.eventResponse.isNone()) {
                        strokeWidth = 2.dp
                        strokeColor = ColorStateList.valueOf(color)
                        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, if (context.isDarkTheme()) R.color.black else R.color.white))
                        setTextColor(ContextCompat.getColor(context, if (context.isDarkTheme()) R.color.white else R.color.secondary_black))
                    }
                }
            }

            // List entries strike the title when completed and clear the flag otherwise, so the
            // style follows the current state.
            if (event is CalendarListUi) {
                paintFlags = if (event.completed)
                    paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                else
                    paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }

            if (event is CalendarListItemUi) {
                paintFlags = if (event.completed)
                    paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                else
                    paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        }
    }

    /**
     * Removes every child view and rebuilds the grid in construction order, then restarts the
     * timeline, because the new line starts hidden. Last, it empties the events of the current
     * days list.
     */
    fun clear() {
        eventViews.forEach {
        }

        eventViews.clear()

        removeAllViews()
        updateBackgroundColor()
        initVerticalDividers()
        initHours()
        initClicks()
        initTimeline()
        updateTimeline()

        days.forEach {
            it.events = emptyList()
        }
    }

    /**
     * Returns the on-screen y of the current hour's divider, read from index 1 of the location
     * pair.
     */
    fun getCurrentTimeScroll(): Int {
        val h = getCurrentCalendar().get(Calendar.HOUR_OF_DAY)
        val view = hoursView[h]
        val location = view.getLocationOnScreen()
        return location[1]
    }

    /**
     * Pinch handling: the scale factor accumulates and is clamped to 1–5, then every hour divider
     * except the first moves to defaultScale × factor × index. At factor 2, divider 3 sits at six
     * times defaultScale. Cells, events and the timeline are tied to these dividers and move with
     * them.
     */
    inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            mScaleFactor *= detector.scaleFactor
            // Don't let the object get too small or too large.
            mScaleFactor = max(1f, min(mScaleFactor, 5.0f))
            Log.d("ScaleListener", mScaleFactor.toString())

            val constraintSet = ConstraintSet()
            constraintSet.clone(this@CalendarView)

            hoursView.forEachIndexed { index, view ->
                constraintSet.connect(view.id, TOP, PARENT_ID, TOP, if (index == 0) 8.dp else (defaultScale * mScaleFactor * index).toInt())
            }
            constraintSet.applyTo(this@CalendarView)
            return true
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            // Tells the listener a pinch started (true) or, in onScaleEnd, ended (false).
            onScaleListener?.invoke(true)
            return super.onScaleBegin(detector)
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            super.onScaleEnd(detector)
            onScaleListener?.invoke(false)
        }
    }

    /**
     * The detector sees every touch before normal dispatch, so a pinch is tracked even when a cell
     * or button consumes the event.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        mScaleDetector?.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Restarts the timeline coroutine, which onDetachedFromWindow cancels.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateTimeline()
    }

    override fun onDetachedFromWindow() {
        timelineJob?.cancel()
        super.onDetachedFromWindow()
    }

    fun setOnScaleLister(action: ((Boolean) -> Unit)) {
        onScaleListener = action
    }

    fun onEventClick(action: ((CalendarItemUi) -> Unit)) {
        onEventClick = action
    }

    fun onEmptyClick(action: ((Long) -> Unit)) {
        onEmptyClick = action
    }

    /**
     * Rebuilds dividers, hours, cells and timeline for the new count, which only changes the
     * layout in mode 1. Events are not redrawn and updateTimeline is not called, so the new line
     * stays hidden until date is set or the view is reattached.
     */
    fun setDaysCount(count: Int) {
        daysCount = count
        updateBackgroundColor()
        initVerticalDividers()
        initHours()
        initClicks()
        initTimeline()
    }
}
