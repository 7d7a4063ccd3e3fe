/*
 * Turns off the recipes Explore tab tip by writing false to its NewUserTipsPrefs flag, which
 * IsRecipesExploreTabTipVisibleUseCase reads back.
 */
package com.ralmelor.familydaily.domain.use_cases.new_user_tips.recepies

import com.ralmelor.familydaily.data.local.prefs.NewUserTipsPrefs
import javax.inject.Inject

class CloseRecipesExploreTabTipUseCase @Inject constructor(
    private val newUserTipsPrefs: NewUserTipsPrefs
) {

    /**
     * Hides the tip for good.
     */
    operator fun invoke() {
        newUserTipsPrefs.isRecipesExploreTabTipVisible = false
    }
}
