/*
 * Exposes the active profile's summary email value as a stream, emitting it once per profile
 * emission; the value may be null.
 */
package com.ralmelor.familydaily.domain.use_cases.settings

import com.ralmelor.familydaily.data.repository.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetSummaryEmailStreamUseCase @Inject constructor(private val profileRepository: ProfileRepository) {
    operator fun invoke(): Flow<Int?> {
        return profileRepository.getActiveProfileStream().map {
            it.summaryEmail
        }
    }
}
