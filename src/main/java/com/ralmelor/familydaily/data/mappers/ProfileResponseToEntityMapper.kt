/*
 * Copies profile responses field by field into database entities; the list overload runs the
 * single-item map on each element.
 */
package com.ralmelor.familydaily.data.mappers

import com.crazylegend.common.orFalse
import com.ralmelor.familydaily.data.local.db.entities.ProfileEntity
import com.ralmelor.familydaily.data.remote.family_daily.models.profile.ProfileResponse
import com.ralmelor.familydaily.data.remote.family_daily.models.profile.toEntity
import javax.inject.Inject

class ProfileResponseToEntityMapper @Inject constructor() {
    fun map(profileResponse: ProfileResponse): ProfileEntity = with(profileResponse) {
        ProfileEntity(
                id = id,
                accountID = accountId,
                name = name,
                email = email,
                photo = photo,
                mainProfile = mainProfile,
                color = color,
                autoAcceptEvents = autoAcceptEvents.orFalse(),
                notifications = notifications,
                disable = disable,
                timezone = timezone,
                calendarSettings = calendarSettings?.toEntity(),
                summaryEmail = summaryEmail
        )
    }

    /**
     * Order is kept, and an empty input gives an empty list.
     */
    fun map(profiles: List<ProfileResponse>): List<ProfileEntity> = profiles.map { map(it) }
}
