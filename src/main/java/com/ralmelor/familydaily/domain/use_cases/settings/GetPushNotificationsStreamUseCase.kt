/*
 * Maps each emission of the active profile stream to that profile's notification codes, filtered
 * to a fixed set; a profile with null notifications yields an empty list.
 */
package com.ralmelor.familydaily.domain.use_cases.settings

import com.ralmelor.familydaily.data.repository.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetPushNotificationsStreamUseCase @Inject constructor(private val profileRepository: ProfileRepository) {
    operator fun invoke(): Flow<List<Int>> {
        return profileRepository.getActiveProfileStream().map { profile ->
            // Keep only the notification codes the settings screen knows about
            profile.notifications?.filter {
                // Order and repeats from the profile are kept and unknown codes are dropped, so
                // [104, 999, 1] yields [104, 1].
                it in listOf(
                    1,
                    101,
                    102,
                    103,
                    104,
                    201,
                    202,
                    203,
                    501,
                    502,
                    504,
                    503,
                    701,
                    702,
                )
            } ?: emptyList()
        }
    }
}
