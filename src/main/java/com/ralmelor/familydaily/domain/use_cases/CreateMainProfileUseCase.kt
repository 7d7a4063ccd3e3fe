/*
 * Creates the account's main profile with its autoAcceptEvents setting and, if a photo is given,
 * attaches it.
 */
package com.ralmelor.familydaily.domain.use_cases

import android.net.Uri
import com.ralmelor.familydaily.data.repository.ProfileRepository
import com.ralmelor.familydaily.data.result
import javax.inject.Inject

class CreateMainProfileUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) {

    /**
     * The photo is uploaded once the profile exists; the result holds the new profile's id.
     */
    suspend operator fun invoke(name: String, photo: Uri?, autoAcceptEvents: Boolean): Result<String> = result {
        // A null id from the repository throws at the non-null assertion before any upload is
        // tried.
        val profileId = profileRepository.createMainProfile(name, autoAcceptEvents)!!
        if (photo != null) profileRepository.uploadPhoto(profileId, photo)
        profileId
    }
}
