/*
 * Turns the repository's profile stream into member-list rows for the UI. The session manager and
 * the active account id are handed to the row mapper on each emission.
 */
package com.ralmelor.familydaily.domain.use_cases

import com.ralmelor.familydaily.data.local.prefs.SessionManager
import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import com.ralmelor.familydaily.data.repository.ProfileRepository
import com.ralmelor.familydaily.presentation.mapppers.MemberListUiMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.map

class ObserveMemberListUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val sessionManager: SessionManager,
    private val userPreferences: UserPreferences
) {

    /**
     * Member rows, main profile first; each row's QR payload carries the active account id.
     */
    fun observeProfiles() = profileRepository.observeProfiles().map {
        // A new mapper is built for every emitted profile list. A change of the active account id
        // therefore shows up only when the profiles next emit.
        MemberListUiMapper(sessionManager, userPreferences.activeAccountId.orEmpty()).map(it)
    }
}
