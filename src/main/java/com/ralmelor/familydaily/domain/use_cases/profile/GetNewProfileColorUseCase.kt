/*
 * Picks the hex colour string for a profile about to be created, based only on how many profiles
 * are stored.
 */
package com.ralmelor.familydaily.domain.use_cases.profile

import com.ralmelor.familydaily.data.repository.ProfileRepository
import com.ralmelor.familydaily.enums.ProfileColor
import javax.inject.Inject

/**
 * The colour of the next family member: the palette entry after the existing profiles, as the
 * member list picks it.
 */
class GetNewProfileColorUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) {

    /**
     * getAll loads every profile just to count them; with three stored, colorOfProfile receives 3
     * and its hex is returned.
     */
    suspend operator fun invoke(): String =
        ProfileColor.colorOfProfile(profileRepository.getAll().size).hex
}
