/*
 * Reads the recipes Explore tab tip flag from NewUserTipsPrefs; CloseRecipesExploreTabTipUseCase
 * is what sets it false.
 */
package com.ralmelor.familydaily.domain.use_cases.new_user_tips.recepies

import com.ralmelor.familydaily.data.local.prefs.NewUserTipsPrefs
import javax.inject.Inject

class IsRecipesExploreTabTipVisibleUseCase @Inject constructor(
    private val newUserTipsPrefs: NewUserTipsPrefs
) {

    operator fun invoke(): Boolean = newUserTipsPrefs.isRecipesExploreTabTipVisible
}
