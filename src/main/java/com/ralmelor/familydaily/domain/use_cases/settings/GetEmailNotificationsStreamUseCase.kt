/*
 * Turns the active profile stream into a stream of email notification codes, emitting a newly
 * filtered list each time the profile stream emits.
 */
package com.ralmelor.familydaily.domain.use_cases.settings

import com.ralmelor.familydaily.data.repository.ProfileRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetEmailNotificationsStreamUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) {
    operator fun invoke(): Flow<List<Int>> = profileRepository.getActiveProfileStream()
        .map { profile ->
            // Keep only the notification codes that are sent by email
            profile.notifications?.filter {
                // Codes outside this fixed set are dropped; if the profile's notifications are
                // null, the result falls back to an empty list rather than null.
                it in listOf(301, 302, 401, 601, 801)
            } ?: emptyList()
        }
}
