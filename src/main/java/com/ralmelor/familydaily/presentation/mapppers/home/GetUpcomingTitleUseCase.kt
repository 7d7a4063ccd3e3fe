/*
 * Builds the home screen's upcoming heading for a profile tab under the fixed id "HomeUpcoming".
 * When the tab belongs to the active profile, the home_upcoming_for_you_slag string replaces the
 * tab's name. The chosen text is then placed into the home_upcoming_title_for_user string.
 */
package com.ralmelor.familydaily.presentation.mapppers.home

import android.content.Context
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import com.ralmelor.familydaily.ui.model.ProfileTabUi
import com.ralmelor.familydaily.ui.model.adapter.TitleUi
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GetUpcomingTitleUseCase @Inject constructor(
    private val userPreferences: UserPreferences,
    @ApplicationContext private val context: Context
) {
    operator fun invoke(
       profileTabUi: ProfileTabUi
    ): TitleUi {
        val name =
            if (profileTabUi.id == userPreferences.activeProfileId)
                context.getString(R.string.home_upcoming_for_you_slag)
            else
                profileTabUi.name
        return TitleUi(
            id = "HomeUpcoming",
            title = context.getString(R.string.home_upcoming_title_for_user, name)
        )
    }
}
