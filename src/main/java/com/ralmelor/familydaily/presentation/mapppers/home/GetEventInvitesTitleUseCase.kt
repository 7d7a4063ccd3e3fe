/*
 * Builds the home screen's invites heading under the fixed id "HomeEventInvites", with the event
 * count filled into the home_invent_invites_title string resource.
 */
package com.ralmelor.familydaily.presentation.mapppers.home

import android.content.Context
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.ui.model.adapter.TitleUi
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GetEventInvitesTitleUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {
    operator fun invoke(
       eventSize: Int
    ): TitleUi {
        return TitleUi(
            id = "HomeEventInvites",
            title = context.getString(R.string.home_invent_invites_title, eventSize)
        )
    }
}
