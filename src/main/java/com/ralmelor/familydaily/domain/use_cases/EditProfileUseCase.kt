/*
 * Saves a profile's new name, email and flags, then uploads a new photo if one is given, and
 * returns the same profile id.
 */
package com.ralmelor.familydaily.domain.use_cases

import android.net.Uri
import com.ralmelor.familydaily.data.repository.ProfileRepository
import com.ralmelor.familydaily.data.result
import javax.inject.Inject

class EditProfileUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) {

    suspend operator fun invoke(
        profileId: String,
        name: String,
        email: String?,
        photo: Uri?,
        isMainProfile: Boolean,
        autoAcceptEvents: Boolean
    ): Result<String> = result {
        profileRepository.editProfile(profileId, name, email, isMainProfile, autoAcceptEvents)
        // The upload runs only after editProfile returns; a null photo skips the upload call
        // entirely.
        if (photo != null) profileRepository.uploadPhoto(profileId, photo)
        profileId
    }
}
