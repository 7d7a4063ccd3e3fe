/*
 * Uploads the image at an Android Uri as the main profile photo through the profile repository.
 */
package com.ralmelor.familydaily.domain.use_cases

import android.net.Uri
import com.ralmelor.familydaily.data.repository.ProfileRepository
import com.ralmelor.familydaily.data.result
import javax.inject.Inject

class UploadProfilePhotoUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) {
    suspend operator fun invoke(uri: Uri): Result<Unit> {
        // The result builder turns the upload call into the Result<Unit> returned to the caller.
        return result {
            profileRepository.uploadMainProfilePhoto(uri)
        }
    }
}
