package com.ralmelor.familydaily.domain.use_cases

import com.ralmelor.familydaily.data.repository.ProfileRepository
import javax.inject.Inject

class ObserveMemberListUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) {

    fun observeProfiles() = profileRepository.observeProfiles()
}
