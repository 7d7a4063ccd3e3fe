/*
 * Sorts Profile models so the active profile, matched by id against the stored active profile id,
 * comes ahead of all others, then by name.
 */
package com.ralmelor.familydaily.presentation.main.ui.list

import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import com.ralmelor.familydaily.model.Profile
import java.util.Comparator
import javax.inject.Inject

class ProfileComparator @Inject constructor(private val userPreferences: UserPreferences) : Comparator<Profile> {
    override fun compare(p0: Profile, p1: Profile): Int {
        if (p0.id == userPreferences.activeProfileId) return -1
        if (p1.id == userPreferences.activeProfileId) return 1

        // Names are compared only when neither side is the active profile.
        return p0.name.compareTo(p1.name)
    }
}
