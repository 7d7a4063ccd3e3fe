/*
 * Converts a meal into a calendar event entry, shown as a filled event of fixed length in the
 * device's current time zone.
 */
package com.ralmelor.familydaily.presentation.mapppers

import android.content.Context

import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.calendar.google_calendar.EventInfo
import com.ralmelor.familydaily.calendar.google_calendar.EventStyle
import com.ralmelor.familydaily.enums.EventDuration
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.meal.Meal

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Calendar

import javax.inject.Inject

import kotlin.random.Random

class MealToEventInfoMapper @Inject constructor(
	@ApplicationContext private val context: Context
) : Mapper<Meal, EventInfo> {

	override fun transform(data: Meal): EventInfo {
		with(data) {
			// The meal type's home text resource is filled in with the recipe titles joined by
			// commas.
			val description = context.getString(
				type.homeText,
				items.joinToString(", ") { it.recipe.title }
			)
			// Uses mealTime when it is set and the meal date otherwise; a meal with neither throws
			// here.
			val millisStart = mealTime ?: date!!
			val millisEnd = millisStart + EventDuration.MINUTES_30.millis
			// The event id is random on each call, so mapping the same meal twice gives different
			// ids, while mealId keeps the link back to the meal.
			return EventInfo(
				eventTitles = arrayOf(description),
				isallday = false,
				id = Random.nextInt(0, Int.MAX_VALUE),
				accountname = "Default",
				noofdayevent = 0,
				starttime = millisStart,
				endtime = millisEnd,
				title = description,
				timezone = Calendar.getInstance().timeZone.id,
				eventcolor = context.getColor(R.color.pink_2),
				mealId = data.id,
				eventStyle = EventStyle.FILLED
			)
		}
	}


}
