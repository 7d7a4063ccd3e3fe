/*
 * Turns stored meal records, each with its recipe items, into upcoming-meal models for the home
 * screen. The public list overload drops records without a date, then runs each through the
 * private transform. That method reads the meal-type settings, sets the configured hour and minute
 * on the meal date, and passes that instant to the formatting use case. The title is a localized
 * string filled with the comma-joined recipe titles. If a record fails, the error is logged and
 * only that record is skipped.
 */
package com.ralmelor.familydaily.presentation.mapppers.home

import android.content.Context
import android.util.Log
import com.crazylegend.common.TAG
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.ralmelor.familydaily.data.local.db.entities.meal.MealData
import com.ralmelor.familydaily.data.repository.settings.MealTypeSettingsRepository
import com.ralmelor.familydaily.domain.use_cases.home.FormatUpcomingMealTimeUseCase
import com.ralmelor.familydaily.ext.toCalendar
import com.ralmelor.familydaily.ui.model.home.UpcomingMealUi
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import javax.inject.Inject

class UpcomingMealUiMapper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val formatUpcomingMealTimeUseCase: FormatUpcomingMealTimeUseCase,
    private val mealTypeSettingsRepository: MealTypeSettingsRepository,
) {

    private suspend fun transform(data: MealData): UpcomingMealUi? {
        return runCatching {
            val item = data.mealEntity
            val ingredients = data.mealItemDatas
            requireNotNull(item.id)
            requireNotNull(item.date)
            val settings = mealTypeSettingsRepository.getMealTypeSettings()
            // The non-null assertion throws when no setting matches the meal type, and runCatching
            // turns that into a skipped record.
            val currentSettings = settings.find { it.mealType == data.mealEntity.type }!!
            // time.first is the hour and time.second the minute, so (18, 30) gives 18:30 on the
            // meal's day; other calendar fields keep their converted values.
            val mealTime = item.date.toCalendar().also { calendar ->
                calendar.set(Calendar.HOUR_OF_DAY, currentSettings.time.first)
                calendar.set(Calendar.MINUTE, currentSettings.time.second)
            }
            UpcomingMealUi(
                id = item.id,
                date = item.date,
                formattedDate = formatUpcomingMealTimeUseCase.invoke(
                    mealTime.timeInMillis,
                    item.mealTime,
                ),
                title = context.getString(
                    item.type.homeText,
                    ingredients.joinToString(", ") {
                        // A missing recipe adds an empty entry, so a title can contain blank items
                        // between separators.
                        it.recipeData?.recipeEntity?.title.orEmpty()
                    },
                ),
                assignees = emptyList(),
            )
        }.onFailure {
            Log.e(TAG, "Unable to map meal: ${it.message}")
            Firebase.crashlytics.log("Unable to map meal: ${it.message}")
        }.getOrNull()
    }

    /**
     * Suspends because each record reads the settings repository again. Output keeps input order,
     * minus skipped records.
     */
    suspend fun transform(datas: List<MealData>) =
        datas.filter { it.mealEntity.date != null }.mapNotNull { transform(it) }
}
