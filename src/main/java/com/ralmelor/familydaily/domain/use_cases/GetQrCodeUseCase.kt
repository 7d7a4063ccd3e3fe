/*
 * Fetches the QR code string for a profile id from the profile repository and returns it
 * unchanged.
 */
package com.ralmelor.familydaily.domain.use_cases

import com.ralmelor.familydaily.data.repository.ProfileRepository
import javax.inject.Inject

class GetQrCodeUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) {

    suspend operator fun invoke(profileId: String): String = profileRepository.getQrCode(profileId)
}
