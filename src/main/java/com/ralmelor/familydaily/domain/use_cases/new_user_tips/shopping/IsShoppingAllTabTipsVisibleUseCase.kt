/*
 * Reads the shopping All tab tip flag from NewUserTipsPrefs; CloseShoppingAllTabTipsUseCase is
 * what sets it false.
 */
package com.ralmelor.familydaily.domain.use_cases.new_user_tips.shopping

import com.ralmelor.familydaily.data.local.prefs.NewUserTipsPrefs
import javax.inject.Inject

class IsShoppingAllTabTipsVisibleUseCase @Inject constructor(
    private val newUserTipsPrefs: NewUserTipsPrefs
) {

    operator fun invoke(): Boolean = newUserTipsPrefs.isShoppingAllTabTipVisible
}
