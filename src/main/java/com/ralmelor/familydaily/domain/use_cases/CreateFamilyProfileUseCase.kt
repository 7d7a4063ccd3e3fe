/*
 * Creates a family profile, uploads its photo once the profile has an id, and returns that id
 * inside a Result.
 */
package com.ralmelor.familydaily.domain.use_cases

import android.net.Uri
import com.ralmelor.familydaily.data.repository.ProfileRepository
import com.ralmelor.familydaily.data.result
import javax.inject.Inject

class CreateFamilyProfileUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) {

    suspend operator fun invoke(name: String, email: String?, color: String, photo: Uri?): Result<String> = result {
        // A null id from the repository throws at the non-null assertion, so the photo upload is
        // never reached.
        val profileId = profileRepository.createFamilyProfile(name, email, color)!!
        if (photo != null) profileRepository.uploadPhoto(profileId, photo)
        profileId
    }
}
