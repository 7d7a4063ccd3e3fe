/*
 * Reads all profiles once from the repository and converts each into an assignee UI model in the
 * same order; an empty repository gives an empty list.
 */
package com.ralmelor.familydaily.domain.use_cases

import com.ralmelor.familydaily.data.repository.ProfileRepository
import com.ralmelor.familydaily.presentation.mapppers.AssigneeUiMapper
import com.ralmelor.familydaily.ui.model.AssigneeUi
import javax.inject.Inject

class GetAssigneesUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val assigneeUiMapper: AssigneeUiMapper
) {

    /**
     * Every family profile, as the people a list, shopping list or event can be assigned to.
     */
    suspend operator fun invoke(): List<AssigneeUi> = profileRepository.getAll().map { assigneeUiMapper.transform(it) }
}
