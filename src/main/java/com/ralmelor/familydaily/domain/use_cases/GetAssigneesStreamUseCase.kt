/*
 * Maps each list emitted by the repository's profile stream to assignee UI models, one per
 * profile, in the stream's order.
 */
package com.ralmelor.familydaily.domain.use_cases

import com.ralmelor.familydaily.data.repository.ProfileRepository
import com.ralmelor.familydaily.presentation.mapppers.AssigneeUiMapper
import com.ralmelor.familydaily.ui.model.AssigneeUi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The family's profiles as assignees, again on every change of the profiles table.
 */
class GetAssigneesStreamUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val assigneeUiMapper: AssigneeUiMapper
) {

    /**
     * Nothing is mapped until the flow is collected; each emitted list is then converted in full
     * before it is passed on.
     */
    operator fun invoke(): Flow<List<AssigneeUi>> =
        profileRepository.observeAll().map { profiles -> profiles.map(assigneeUiMapper::transform) }
}
