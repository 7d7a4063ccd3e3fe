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
			// The meal type's text resource is formatted with the recipe titles joined by commas.
			val description = context.getString(
				type.homeText,
				items.joinToString(", ") { it.recipe.title }
			)
			// Meal time wins over the meal date; a meal with neither throws here.
			val millisStart = mealTime ?: date!!
			val millisEnd = millisStart + EventDuration.MINUTES_30.millis
			return EventInfo(
				eventName = arrayOf(description),
				allDay = false,
				newRandomUniqueId = Random.nextInt(0, Int.MAX_VALUE),
				accountName = "Default",
				calendarId = 0,
				startTime = millisStart,
				endTime = millisEnd,
				eventLocation = null,
				description = description,
				timeZone = Calendar.getInstance().timeZone.id,
				eventColor = context.getColor(R.color.pink_2),
				hasAlarm = false,
				rRule = null,
				serverId = data.id,
				exDate = null,
				exRule = null,
				eventStyle = EventStyle.FILLED
			)
		}
	}


}
