/*
 * Defines a parcelable meal entry that pairs a recipe with optional chefs and reminders, and
 * merges the deprecated single reminder into the reminder list on read.
 */
package com.ralmelor.familydaily.model.meal

import android.os.Parcelable
import com.ralmelor.familydaily.enums.Reminder
import com.ralmelor.familydaily.model.Profile
import com.ralmelor.familydaily.utils.randomId
import kotlinx.parcelize.Parcelize

@Parcelize
data class MealItem(
    val id: String = randomId(),
    var recipe: Recipe,
    var chefs: List<Profile>? = null,
    @Deprecated("For multi-reminders logic use reminders") var reminder: Reminder? = null,
    var reminders: MutableList<Reminder>? = null,
) : Parcelable {
    // Moves a legacy single reminder into the reminders list when no list exists yet
    @Suppress("DEPRECATION")
    fun getRemindersList(): MutableList<Reminder> {
        // Only when reminders is null and a legacy reminder exists is a new list created and
        // stored, so the migration runs once.
        reminders ?: run {
            if (reminder != null) {
                reminders = mutableListOf()
                reminder?.let { reminders?.add(it) }
            }
        }
        // When both fields are null, the fresh empty list returned here is not saved into
        // reminders.
        return reminders ?: mutableListOf()
    }
}
