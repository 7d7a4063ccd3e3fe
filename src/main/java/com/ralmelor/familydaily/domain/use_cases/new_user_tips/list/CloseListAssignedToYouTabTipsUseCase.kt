/*
 * Turns off the Assigned to you tab tip of the list screen by writing false to its
 * NewUserTipsPrefs flag, which IsListAssignedToYouTabTipVisibleUseCase reads back.
 */
package com.ralmelor.familydaily.domain.use_cases.new_user_tips.list

import com.ralmelor.familydaily.data.local.prefs.NewUserTipsPrefs
import javax.inject.Inject

class CloseListAssignedToYouTabTipsUseCase @Inject constructor(
    private val newUserTipsPrefs: NewUserTipsPrefs
) {

    /**
     * Hides the tip for good.
     */
    operator fun invoke() {
        newUserTipsPrefs.isListAssignedToYouTabTipVisible = false
    }
}
