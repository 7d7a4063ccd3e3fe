/*
 * Reads the list Assigned to you tab tip flag from NewUserTipsPrefs;
 * CloseListAssignedToYouTabTipsUseCase is what sets it false.
 */
package com.ralmelor.familydaily.domain.use_cases.new_user_tips.list

import com.ralmelor.familydaily.data.local.prefs.NewUserTipsPrefs
import javax.inject.Inject

class IsListAssignedToYouTabTipVisibleUseCase @Inject constructor(
    private val newUserTipsPrefs: NewUserTipsPrefs
) {

    operator fun invoke(): Boolean = newUserTipsPrefs.isListAssignedToYouTabTipVisible
}
