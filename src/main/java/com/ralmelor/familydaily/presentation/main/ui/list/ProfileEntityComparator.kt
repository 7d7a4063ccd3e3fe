/*
 * Applies the same ordering to database ProfileEntity rows: the active profile's row comes first,
 * then the rest by name.
 */
package com.ralmelor.familydaily.presentation.main.ui.list

import com.ralmelor.familydaily.data.local.db.entities.ProfileEntity
import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import java.util.Comparator
import javax.inject.Inject

class ProfileEntityComparator @Inject constructor(private val userPreferences: UserPreferences): Comparator<ProfileEntity> {
    override fun compare(p0: ProfileEntity, p1: ProfileEntity): Int {
        // Example: with active id A, comparing A to B returns -1 and B to A returns 1, so A ends
        // up first.
        if (p0.id == userPreferences.activeProfileId) return -1
        if (p1.id == userPreferences.activeProfileId) return 1

        return p0.name.compareTo(p1.name)
    }

}
