package com.ralmelor.familydaily.presentation.main.ui.settings.family_settings

import com.ralmelor.familydaily.model.Profile

// Main profile first, the rest ordered by name
object ProfileComparator : Comparator<Profile> {
    /**
     * Checking a before b means two main profiles both compare as -1; the ordering assumes at most
     * one main profile.
     */
    override fun compare(a: Profile, b: Profile): Int = when {
        a.isMainProfile -> -1
        b.isMainProfile -> 1
        else -> a.name.compareTo(b.name)
    }
}
