/*
 * Orders assignees so the one whose id equals the stored active profile id comes first, and every
 * other pair is ordered by name.
 */
package com.ralmelor.familydaily.presentation.main.ui.list

import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import com.ralmelor.familydaily.ui.model.AssigneeUi
import java.util.Comparator
import javax.inject.Inject

class MyAssigneeFirstComparator @Inject constructor(private val userPreferences: UserPreferences): Comparator<AssigneeUi> {
    override fun compare(p0: AssigneeUi, p1: AssigneeUi): Int {
        // The active profile id is read from the preferences on each call, not captured when the
        // comparator is built.
        if (p0.id == userPreferences.activeProfileId) return -1
        if (p1.id == userPreferences.activeProfileId) return 1

        return p0.name.compareTo(p1.name)
    }

}
