/*
 * Puts a main profile ahead of other profiles and otherwise sorts alphabetically by name.
 */
package com.ralmelor.familydaily.data.comparators

import com.ralmelor.familydaily.data.local.db.entities.ProfileEntity

class ProfileEntityComparator : Comparator<ProfileEntity> {
    override fun compare(profile1: ProfileEntity, profile2: ProfileEntity): Int {
        // When profile1 is main, -1 is returned without checking profile2.
        return if (profile1.mainProfile) {
            -1
        } else if (profile2.mainProfile) {
            1
        } else {
            profile1.name.compareTo(profile2.name)
        }
    }
}
