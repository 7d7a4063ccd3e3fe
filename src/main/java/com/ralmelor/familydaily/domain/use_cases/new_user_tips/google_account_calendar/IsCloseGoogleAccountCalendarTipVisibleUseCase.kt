/*
 * Reports whether the Google account calendars tip should still show, by reading the flag that
 * CloseGoogleAccountCalendarsTipUseCase sets to false.
 */
package com.ralmelor.familydaily.domain.use_cases.new_user_tips.google_account_calendar

import com.ralmelor.familydaily.data.local.prefs.NewUserTipsPrefs
import javax.inject.Inject

class IsCloseGoogleAccountCalendarTipVisibleUseCase @Inject constructor(
    private val newUserTipsPrefs: NewUserTipsPrefs
) {

    operator fun invoke(): Boolean = newUserTipsPrefs.isGoogleAccountCalendarsTipVisible
}
