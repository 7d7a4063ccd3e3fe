package com.ralmelor.familydaily.domain.use_cases

import com.ralmelor.familydaily.data.repository.ProfileRepository
import com.ralmelor.familydaily.presentation.mapppers.AssigneeUiMapper
import com.ralmelor.familydaily.ui.model.AssigneeUi
import javax.inject.Inject

/**
 * Every profile of the family as an assignee, none selected.
 */
class GetAssigneesUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val assigneeUiMapper: AssigneeUiMapper
) {

    suspend operator fun invoke(): List<AssigneeUi> =
        profileRepository.getAll().map(assigneeUiMapper::transform)
}
