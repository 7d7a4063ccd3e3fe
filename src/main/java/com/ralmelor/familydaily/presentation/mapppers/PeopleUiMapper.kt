/*
 * Builds one display entry per assignee, in assignee order. Each entry pairs the assignee's avatar
 * and name with the event state and response of the person who has the same id.
 */
package com.ralmelor.familydaily.presentation.mapppers

import com.ralmelor.familydaily.enums.EventResponse
import com.ralmelor.familydaily.enums.EventState
import com.ralmelor.familydaily.model.People
import com.ralmelor.familydaily.ui.model.AssigneeUi
import com.ralmelor.familydaily.ui.model.asAvatar
import com.ralmelor.familydaily.ui.model.event.PeopleUi

import javax.inject.Inject

class PeopleUiMapper @Inject constructor() {
    fun map(people: List<People>, assigneesUi: List<AssigneeUi>): List<PeopleUi> {
        return assigneesUi.map { assigneeUi ->
            val personWithState = people.firstOrNull { it.id == assigneeUi.id }
            PeopleUi(
                avatarUi = assigneeUi.asAvatar(),
                name = assigneeUi.name,
                state = personWithState?.state ?: EventState.NONE,
                response = personWithState?.response ?: EventResponse.NONE,
            )
        }
    }
}
