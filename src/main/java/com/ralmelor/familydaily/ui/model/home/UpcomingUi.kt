/*
 * Base adapter Item for upcoming home entries; open id, title and assignees let subclasses
 * redeclare them.
 */
package com.ralmelor.familydaily.ui.model.home

import com.ralmelor.familydaily.ui.model.AvatarUi
import com.ralmelor.familydaily.ui.model.adapter.Item

open class UpcomingUi(
        open val id: String,
        val dateStart: Long,
        open val title: String,
        open val assignees: List<AvatarUi>
) : Item()
