/*
 * Streams the active profile as the app's Profile model: every entity the repository's stream
 * emits is converted by ProfileEntityToExternalMapper.
 */
package com.ralmelor.familydaily.domain.use_cases.profile

import com.ralmelor.familydaily.data.local.db.mappers.profile.ProfileEntityToExternalMapper
import com.ralmelor.familydaily.data.repository.ProfileRepository
import com.ralmelor.familydaily.model.Profile
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetMyProfileStreamUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val profileEntityToExternalMapper: ProfileEntityToExternalMapper
) {

    /**
     * The mapping runs once per upstream emission, for each collector, and only while something
     * collects.
     */
    operator fun invoke(): Flow<Profile> =
        profileRepository.getActiveProfileStream().map { profileEntityToExternalMapper.transform(it) }
}
